/*
 * Holds a value of type T together with a date string, and records whether the date has been
 * replaced after first being set.
 */
package com.app.xscoreslive.base;

import timber.log.Timber;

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

    /**
     * A first call on a null date leaves dateChanged false; any later call sets it true, even for
     * the same date, and nothing resets it.
     */
    public void setDate(String newDate) {
        if (date != null) {
            this.dateChanged = true;
        }

        Timber.d("newDate: " + newDate);
        this.date = newDate;
    }
}
