/*
 * Holds the default language code, the fallback error text and the template for the KYC completion
 * SMS.
 */
package com.telrenor.crm.constants;

public class CommonConstants {

    public static final String DEFAULT_LANGUAGE = "en";
    public static final String DEFAULT_ERROR = "Incorrect values provided";
    /**
     * The three %s placeholders are filled in order with the account number, the IFSC code and the
     * PAN number.
     */
    public static final String KYC_COMPLETED_SMS =
            "Your verified payment information are Acc. No. : %s Bank IFSC code : %s PAN card no. : %s. Call 18000000000 in case of any issues.";
}
