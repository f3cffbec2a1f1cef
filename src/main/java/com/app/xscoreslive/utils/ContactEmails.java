/*
 * Holds two contact email addresses as reassignable static strings.
 */
package com.app.xscoreslive.utils;

public class ContactEmails {

    public static String feedbackEmail = "appfeedback@company.example";
    public static String supportEmail = "support@company.example";

}
