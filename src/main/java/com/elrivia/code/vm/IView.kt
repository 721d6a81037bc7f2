package com.elrivia.code.vm

import com.elrivia.code.vm.event.ICommonEvent

/**
 * A page (activity or fragment) that shows what its ViewModels ask for: loading, content, error,
 * empty, toast, and the login-invalid and account-locked cases.
 */
interface IView : ICommonEvent
