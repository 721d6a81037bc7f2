/*
 * Maps one row of the replace_rule_bean table through greenDAO, with each field tied to a column
 * by its Property name. The accessors read and write the public fields directly with no checks, so
 * any regex or replacement text is stored as given.
 */
package com.calriria.doctor.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;

/**
 * A text replacement applied to chapter text.
 */
@Entity(nameInDb = "replace_rule_bean")
public class ReplaceRuleBean {
    /**
     * A boxed Long, so the id can be null before insert, which with autoincrement lets the
     * database assign the key.
     */
    @Id(autoincrement = true)
    @Property(nameInDb = "id")
    public Long id;
    @Property(nameInDb = "replace_summary")
    public String replaceSummary;
    @Property(nameInDb = "regex")
    public String regex;
    @Property(nameInDb = "replacement")
    public String replacement;
    /**
     * Starts false from the empty constructor, so enable reads false until it is set.
     */
    @Property(nameInDb = "enable")
    public boolean enable;
    /**
     * An int, so an unset serialNumber reads as 0.
     */
    @Property(nameInDb = "serial_number")
    public int serialNumber;

    public ReplaceRuleBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReplaceSummary() {
        return this.replaceSummary;
    }

    public void setReplaceSummary(String replaceSummary) {
        this.replaceSummary = replaceSummary;
    }

    public String getRegex() {
        return this.regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

    public String getReplacement() {
        return this.replacement;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }

    public boolean getEnable() {
        return this.enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getSerialNumber() {
        return this.serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
