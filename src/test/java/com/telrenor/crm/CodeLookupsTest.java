/*
 * Checks the static code-to-constant lookups of the CRM enums. For each one, a known code returns
 * its constant. An unknown or null code gets whatever fallback that enum uses, and these differ:
 * null, Optional.empty(), a default constant, or a NullPointerException. Each test calls the
 * static lookup directly, so no Spring context or server is involved. The tests also pin a few
 * per-constant flags and the two-code list used for expiring demands.
 */
package com.telrenor.crm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.telrenor.athena.base.dto.ValidationError;
import com.telrenor.crm.backend.client.dto.enums.UserClientType;
import com.telrenor.crm.backend.client.enums.DemandCancellationReasonEnum;
import com.telrenor.crm.backend.client.enums.MeetingPurposeEnum;
import com.telrenor.crm.backend.client.enums.PodRbcSourceEnum;
import com.telrenor.crm.backend.client.enums.SupplyCategoryEnum;
import com.telrenor.crm.backend.client.enums.SystemTypeEnum;
import com.telrenor.crm.backend.client.enums.TripEndSourceEnum;
import com.telrenor.crm.client.enums.TripEndDateSourceEnum;
import com.telrenor.crm.constants.ResponseDtoCodeEnum;
import com.telrenor.crm.dto.request.KYCInfoRequestDto.KYCErrorCodes;
import com.telrenor.crm.enums.DemandStatusEnum;
import com.telrenor.crm.enums.OpsBalanceStatus;
import com.telrenor.crm.enums.ValidationErrorCodeEnum;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class CodeLookupsTest {

    @Test
    void opsBalanceStatus() {
        assertSame(OpsBalanceStatus.SUPPLY_PAYMENT_PENDING, OpsBalanceStatus.findByCode(20));
        assertNull(OpsBalanceStatus.findByCode(30));
        // A null code throws here instead of returning null, unlike every other null case checked
        // in this class, so a caller with a possibly-null code has to guard it first.
        assertThrows(NullPointerException.class, () -> OpsBalanceStatus.findByCode(null));
    }

    @Test
    void responseDtoCode() {
        assertSame(ResponseDtoCodeEnum.MISMATCHED_VALUE, ResponseDtoCodeEnum.getResponseCodeForCode(20003));
        // The getResponseCodeForCode lookup answers null both for a number with no constant and
        // for null itself.
        assertNull(ResponseDtoCodeEnum.getResponseCodeForCode(3));
        assertNull(ResponseDtoCodeEnum.getResponseCodeForCode(null));
    }

    @Test
    void kycErrorCodes() {
        assertSame(KYCErrorCodes.NAME_NOT_MATCHING, KYCErrorCodes.getResponseCodeForCode(20004));
        assertNull(KYCErrorCodes.getResponseCodeForCode(3));
        // KYC codes map null to SUCCESS while an unknown number still yields null, so an absent
        // code reads as success, not as a miss.
        assertSame(KYCErrorCodes.SUCCESS, KYCErrorCodes.getResponseCodeForCode(null));
    }

    @Test
    void demandStatus() {
        assertSame(DemandStatusEnum.LOAD_EXPIRED, DemandStatusEnum.findById(500));
        assertNull(DemandStatusEnum.findById(5));
        assertNull(DemandStatusEnum.findById(null));
        // assertEquals on a List compares order, so the expiring list must hold 0 then 100;
        // reordering the constants or the list fails this.
        assertEquals(List.of(0, 100), DemandStatusEnum.getDemandStatusListToBeUSedForExpiring());
    }

    @Test
    void validationErrorKeepsCodeAndName() {
        ValidationErrorCodeEnum code = ValidationErrorCodeEnum.DEMAND_ALREADY_ACCEPTED;
        // Both overloads of getValidationError, with and without the extra arguments, must keep
        // the enum's code 1 and its constant name as the message; the arguments change neither.
        for (ValidationError error : List.of(code.getValidationError(), code.getValidationError("BK-9", 7))) {
            assertEquals(1, error.getCode());
            assertEquals("DEMAND_ALREADY_ACCEPTED", error.getMessage());
        }
    }

    @Test
    void meetingPurpose() {
        // getFromCode wraps its result in Optional, so a miss and a null both come back as
        // Optional.empty() rather than null.
        assertEquals(Optional.of(MeetingPurposeEnum.POD_ISSUE), MeetingPurposeEnum.getFromCode(30));
        assertEquals(Optional.empty(), MeetingPurposeEnum.getFromCode(35));
        assertEquals(Optional.empty(), MeetingPurposeEnum.getFromCode(null));
    }

    @Test
    void demandCancellationReason() {
        assertSame(DemandCancellationReasonEnum.NON_KYC_USER, DemandCancellationReasonEnum.getReasonByCode(90));
        assertNull(DemandCancellationReasonEnum.getReasonByCode(20));
        assertNull(DemandCancellationReasonEnum.getReasonByCode(null));
    }

    @Test
    void systemTypeByCodeNotOrder() {
        // Code 10 finds SUPPLY while 1 finds nothing, so the lookup matches each constant's code,
        // not its ordinal position.
        assertSame(SystemTypeEnum.SUPPLY, SystemTypeEnum.getSystemType(10));
        assertNull(SystemTypeEnum.getSystemType(1));
        assertNull(SystemTypeEnum.getSystemType(null));
    }

    @Test
    void supplyCategoryLookupAndFlags() {
        assertNull(SupplyCategoryEnum.getCategoryByCode(15));
        assertNull(SupplyCategoryEnum.getCategoryByCode(null));
        // Loops over every constant, so a newly added category is checked too. Its own code must
        // look it back up, only RATE_MISMATCH and READY_TO_ASSIGN may carry the two rate flags,
        // and every category must show in the agent load disposition.
        for (SupplyCategoryEnum category : SupplyCategoryEnum.values()) {
            boolean rateDriven = category == SupplyCategoryEnum.RATE_MISMATCH || category == SupplyCategoryEnum.READY_TO_ASSIGN;
            assertSame(category, SupplyCategoryEnum.getCategoryByCode(category.getCode()));
            assertEquals(rateDriven, category.isRateHistoryUpdateRequired(), category.name());
            assertEquals(rateDriven, category.isToUpdateCategoryOnDemandRateUpdate(), category.name());
            assertTrue(category.displayInSupplyAgentLoadDisposition(), category.name());
        }
    }

    @Test
    void tripEndDateSourceFallsBackToSystem() {
        assertSame(TripEndDateSourceEnum.DRIVER, TripEndDateSourceEnum.findByCode(10));
        // An unmatched code and null both fall back to SYSTEM, so for these inputs this lookup
        // never returns null.
        assertSame(TripEndDateSourceEnum.SYSTEM, TripEndDateSourceEnum.findByCode(5));
        assertSame(TripEndDateSourceEnum.SYSTEM, TripEndDateSourceEnum.findByCode(null));
    }

    @Test
    void onlyPocSourcesArePoc() {
        // Only DEMAND_POC and SUPPLY_POC count as POC trip-end sources, and among POD RBC sources
        // only DEMAND_POC does. A constant added to either enum must keep isPoc false unless it is
        // one of these.
        for (TripEndSourceEnum source : TripEndSourceEnum.values()) {
            assertEquals(source == TripEndSourceEnum.DEMAND_POC || source == TripEndSourceEnum.SUPPLY_POC, source.isPoc(),
                source.name());
        }
        for (PodRbcSourceEnum source : PodRbcSourceEnum.values()) {
            assertEquals(source == PodRbcSourceEnum.DEMAND_POC, source.isPoc(), source.name());
        }
    }

    @Test
    void userClientTypeByPrefix() {
        // Prefix 0 maps to CRM, 1 to DS, and another prefix such as 2 to null.
        assertSame(UserClientType.CRM, UserClientType.clientTypeForPrefix(0));
        assertSame(UserClientType.DS, UserClientType.clientTypeForPrefix(1));
        assertNull(UserClientType.clientTypeForPrefix(2));
    }
}
