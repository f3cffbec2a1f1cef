/*
 * Holds the privacy policy address as a reassignable static string.
 */
package com.app.xscoreslive.utils;

public class PrivacyLinks {
    public static String privacyPolicyUrl = "https://www.company.example/privacy.htm";
}
