// Stand-in for the online-service SDK (com.sytenix.oslib): the kinds of form fields.
package com.sytenix.oslib.model.form;

public enum FormBeanType {
    unKnown, singleLine, multiLine
}
