/*
 * Pins the JSON contracts of messages and responses that a plain Jackson ObjectMapper reads and
 * writes. It covers the upper-snake keys of the request-call publish message, the
 * constructor-based build of the auto-accept message, and the renamed JSON properties of the
 * demand and disposed-supplier responses. Each test parses a literal JSON string and checks the
 * getters, so a renamed field or a changed annotation shows up here. Most inputs carry an unknown
 * key such as "other", which must be ignored, not rejected.
 */
package com.telrenor.crm.backend.client.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telrenor.crm.backend.client.dto.enums.RequestCallStatus;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierDetailDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.enums.SupplyCategoryEnum;
import com.telrenor.crm.backend.client.enums.UserTypeEnum;

import org.junit.jupiter.api.Test;

class MessageContractsTest {

    /**
     * A default ObjectMapper with no modules or changed settings fails on unknown properties, so
     * any tolerance of extra keys or renamed fields seen here comes from the DTO classes
     * themselves.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void requestCallPublishUsesUpperSnakeKeys() throws Exception {
        // Every key is upper snake case. The round trip below compares parsed trees, so key order
        // doesn't matter, but each key must be written back under the same name and no extra key
        // may appear.
        String json = "{\"CREATED_TIME\":1,\"CRM_ID\":\"CRM-1\",\"USER_TYPE_ENUM\":\"SUPPLY\",\"USER_ID\":7,"
            + "\"PHONE_NUMBER\":\"98\",\"STATUS\":\"OPEN\",\"CLOSE_TIME\":2,\"REQUEST_CALL_META_DATA_LIST\":[]}";
        RequestCallPublishDto dto = mapper.readValue(json, RequestCallPublishDto.class);
        assertEquals("CRM-1", dto.getCrmId());
        assertEquals(UserTypeEnum.SUPPLY, dto.getUserTypeEnum());
        assertEquals(7L, dto.getUserId());
        assertEquals(RequestCallStatus.OPEN, dto.getStatus());
        assertEquals(mapper.readTree(json), mapper.readTree(mapper.writeValueAsString(dto)));

        // A message holding only CRM_ID plus an unknown key still parses, and the metadata list
        // then defaults to an empty list rather than null.
        RequestCallPublishDto partial = mapper.readValue("{\"CRM_ID\":\"CRM-2\",\"OTHER\":1}", RequestCallPublishDto.class);
        assertTrue(partial.getRequestCallMetadataList().isEmpty());
    }

    @Test
    void loadAutoAcceptIsBuiltThroughItsConstructorAndRefusesNulls() throws Exception {
        // rateConfidence 0.5 is exact in binary, so the double comparison below needs no
        // tolerance.
        String json = "{\"demandMetaDataId\":11,\"supplierId\":12,\"supplierPhoneNumber\":\"98\",\"supplierRate\":13,"
            + "\"truckCount\":2,\"isMatched\":true,\"rateConfidence\":0.5,\"other\":1}";
        LoadAutoAcceptPubSubDto dto = mapper.readValue(json, LoadAutoAcceptPubSubDto.class);
        assertEquals(11L, dto.getDemandMetaDataId());
        assertEquals(12L, dto.getSupplierId());
        assertEquals("98", dto.getSupplierPhoneNumber());
        assertEquals(13, dto.getSupplierRate());
        assertEquals(2, dto.getTruckCount());
        assertTrue(dto.getIsMatched());
        assertEquals(0.5, dto.getRateConfidence());

        // Setting supplierId to null must fail. Jackson builds the object through its constructor,
        // and the NullPointerException raised there comes back wrapped as the cause of a
        // JsonMappingException.
        String noSupplier = json.replace("\"supplierId\":12", "\"supplierId\":null");
        JsonMappingException e = assertThrows(JsonMappingException.class,
            () -> mapper.readValue(noSupplier, LoadAutoAcceptPubSubDto.class));
        assertInstanceOf(NullPointerException.class, e.getCause());
    }

    @Test
    void demandResponseReadsIsCorrect() throws Exception {
        // The isCorrect key is read into the field behind the active-and-assigned getter, so false
        // here must come back false.
        DemandResponseDto dto = mapper.readValue("{\"isCorrect\":false}", DemandResponseDto.class);
        assertFalse(dto.getIsActiveAndAssignedToRivigoSupplier());
    }

    @Test
    void disposedSupplierReadsMatchedSupplierDetailsList() throws Exception {
        // The list arrives under matchedSupplierDetailsList but is read through
        // getDisposedSupplierDetailList, and unknown keys are skipped at both levels.
        DisposedSupplierResponseDto dto = mapper.readValue("{\"matchedSupplierDetailsList\":[{\"phoneNumber\":\"98\","
            + "\"supplyCategory\":\"QUOTED\",\"other\":1}],\"other\":2}",
            DisposedSupplierResponseDto.class);
        DisposedSupplierDetailDto detail = dto.getDisposedSupplierDetailList().get(0);
        assertEquals("98", detail.getPhoneNumber());
        assertEquals(SupplyCategoryEnum.QUOTED, detail.getSupplyCategory());
        // isPrime is absent from the input yet reads as false, not null.
        assertFalse(detail.getIsPrime());
    }
}
