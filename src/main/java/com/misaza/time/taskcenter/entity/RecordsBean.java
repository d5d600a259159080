/*
 * Read-only ledger line; type and state are ints to compare against the codes listed below.
 */
package com.misaza.time.taskcenter.entity;

/**
 * One line of the creator's account: type 2 is a withdrawal, whose state is 10 (in progress),
 * 20 (paid) or 30 (failed).
 */
public class RecordsBean {
    private int type;
    private int state;
    private String description;
    /**
     * createTime and tax are Strings; this class does no formatting or arithmetic on them.
     */
    private String createTime;
    private String tax;

    public int getType() {
        return type;
    }

    public int getState() {
        return state;
    }

    public String getDescription() {
        return description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTax() {
        return tax;
    }
}
