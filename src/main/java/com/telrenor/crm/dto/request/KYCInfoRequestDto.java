/*
 * Carries one KYC update for a broker: contact details, Aadhaar and PAN numbers, bank account
 * details, a separate error code for each of the three checks, and the user's overall KYC status.
 * Error codes travel as constants of the nested enum, whose numbers convert back through a lookup.
 */
package com.telrenor.crm.dto.request;

import com.telrenor.athena.base.common.KYCStatus;
import com.telrenor.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class KYCInfoRequestDto extends BaseRequestDTO {

	public enum KYCErrorCodes{
		SUCCESS( 0),
		PIC_NOT_CLEAR( 20001),
		NAME_NOT_MATCHING( 20004),
		INCORRECT_PIC( 20002),
		MISMATCHED_VALUE( 20003),
		VALIDATION_ERROR(1),
		FAILURE(2);

		private KYCErrorCodes(int code) {
			this.code = code;
		}

		private int code;

		/**
		 * Scans every constant in declaration order for a matching number. A null code is first
		 * turned into 0, so it yields SUCCESS; 20004 gives NAME_NOT_MATCHING, while an unlisted
		 * code such as 5 gives null, which callers must handle.
		 */
		public static KYCErrorCodes getResponseCodeForCode(Integer errorCode) {
			errorCode = errorCode == null ? 0 : errorCode;
			for(KYCErrorCodes responseDtoCodeEnum: KYCErrorCodes.values()) {
				if(responseDtoCodeEnum.getCode() == errorCode) {
					return responseDtoCodeEnum;
				}
			}
			return null;
		}

		public int getCode() {
			return code;
		}
	}

	private static final long serialVersionUID = -4364350305178213466L;

	private int brokerId;

	private KYCErrorCodes aadharCardError;

	private KYCErrorCodes panCardError;

	private KYCErrorCodes accountDetailsError;

	private KYCStatus userKycStatus;

	@NotNull(message = "Phone number is required")
	private String phoneNumber;

	private String emailId;

	private String aadharCardNumber;

	private String panCardNumber;

	private AccountDetails accountDetails;

}
