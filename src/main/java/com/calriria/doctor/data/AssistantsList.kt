/*
 * Wraps a list of Assistants records in a single object.
 */
package com.calriria.doctor.data

data class AssistantsList(
    val list: List<Assistants>
)
