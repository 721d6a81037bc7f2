// Stand-in for the online-service SDK (com.sytenix.oslib): one field of a form message.
package com.sytenix.oslib.model.form;

public class FormBean {
    private FormBeanType type = FormBeanType.singleLine;
    private String name;
    private String content;
    private boolean required;

    public FormBean(FormBeanType type, String name, boolean required) {
        this.type = type;
        this.name = name;
        this.required = required;
    }

    public FormBeanType getType() { return type; }
    public String getName() { return name; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public boolean isRequired() { return required; }
}
