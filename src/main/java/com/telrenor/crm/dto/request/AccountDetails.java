/*
 * Bank account fields for a request; Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.telrenor.crm.dto.request;

import lombok.Data;

@Data
public class AccountDetails {
    private String bankName;
    private String ifscCode;
    private String accountNumber;
    private String accountHolderName;
    private AccountTypeEnum accountType;
}
