package com.app.xscoreslive.base;

import j.a.a_2;

public abstract class BaseDateStore<T> {
    protected T value = null;
    private boolean dateChanged = false;
    private String date = null;

    public BaseDateStore() {
    }
    
    public void setValue(T value) {
        this.value = value;
    }
    
    public void clearValue() {
        this.value = null;
    }
    
    public String getDate() {
        return date;
    }

    public boolean isDateChanged() {
        return dateChanged;
    }

    public void setDate(String newDate) {
        // The first date set is not a change; every later call sets the flag, even with the same
        // value, and nothing here resets it.
        if (date != null) {
            this.dateChanged = true;
        }

        a_2.a("newDate: " + newDate);
        this.date = newDate;
    }
}
