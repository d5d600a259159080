/*
 * Holds an income balance as a BigDecimal, its records and a rule text.
 */
package com.misaza.time.taskcenter.entity;

import java.math.BigDecimal;
import java.util.List;

public class IncomeBean {
    private BigDecimal balance;
    private List<RecordsBean> records;
    /**
     * The field is public and also has a getter and setter, so it can be written directly.
     */
    public String rule;

    public BigDecimal getBalance() {
        return balance;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getRule() {
        return rule;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
