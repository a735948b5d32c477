/*
 * Prints live results from both clients. Both clients must be registered against the WireMock
 * server's base URL before any call is made. The backend client gets a named, keyed registration
 * and an admin one; the CRM client gets only a name. The context closes when the try block ends,
 * and the server is stopped in finally even if a call throws.
 */
package com.telrenor.crm.example;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.telrenor.athena.queue.SnsPublishService;
import com.telrenor.crm.CrmStandIn;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierDetailDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.enums.TripEndSourceEnum;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;
import com.telrenor.crm.client.service.CrmClientService;
import com.telrenor.crm.dto.response.BalanceFeedResponseDto;

import java.util.Collections;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Runs both clients against the WireMock stand-in of the CRM servers, whose answers are the
 * mappings under stubs/crm-backend, and prints what came back.
 */
public final class CrmClientsExample {

    public static void main(String[] args) throws Exception {
        // The server is started outside the try so that finally always has a running server to
        // stop.
        WireMockServer server = CrmStandIn.startServer("stubs/crm-backend");
        try (AnnotationConfigApplicationContext context = CrmStandIn.springContext()) {
            CrmBackendClientService backend = context.getBean(CrmBackendClientService.class);
            // checkVyomDemand, called next, relies on this registration; the admin registration
            // below gives credentials for the same server.
            backend.registerWebServiceUrl(server.baseUrl(), "crm-web", "example-key");
            backend.registerWebServiceUrlAdmin(server.baseUrl(), "ops-user", "ops-pass", "crm");

            DemandResponseDto demand = backend.checkVyomDemand("BK-1024");
            System.out.println("signed demand check: " + demand.getMessage() + ", " + demand.getIsActiveAndAssignedToRivigoSupplier());

            ClientUserSessionInfo user = new ClientUserSessionInfo();
            user.setId(42L);
            user.setName("Asha");
            // The session info carries only an id and a name; each matched supplier in the
            // returned list is printed on its own line.
            for (DisposedSupplierDetailDto supplier : backend.getDisposedSupplierForDemand(user, 1024L).getDisposedSupplierDetailList()) {
                System.out.println("matched supplier: " + supplier.getSupplierName() + ", agent " + supplier.getUserClientType() + " "
                    + supplier.getSupplyAgentId() + ", " + supplier.getSupplyCategory());
            }

            TripEndPublishDto tripEnd = new TripEndPublishDto();
            tripEnd.setDemandBookingId("BK-1024");
            tripEnd.setTripEndSource(TripEndSourceEnum.DRIVER);
            // "trip-end" is the topic name, and getPublished then lists each (topic, JSON) pair
            // the SnsPublishService bean accepted. A blank topic would be refused there and
            // recorded nothing.
            System.out.println("trip end publish answer code: " + backend.publishTripEnd(tripEnd, "trip-end").getCode()
                + ", topic got " + context.getBean(SnsPublishService.class).getPublished());

            CrmClientService crm = context.getBean(CrmClientService.class);
            crm.registerWebServiceUrl(server.baseUrl(), "crm-web");
            // Status form with nulls for follow-up date, id, demand phones and balance status; the
            // unit test shows that null filters such as id are left out of the query.
            for (BalanceFeedResponseDto row : crm.getFilteredPodFeed(null, null, "BK-1024", Collections.singletonList("9800000000"),
                null, 10, null, "KA01AB1234").getBalanceFeedResponseDtoList()) {
                System.out.println("POD feed row: " + row.getZone() + ", bonus " + row.getSupplyBonus() + ", "
                    + row.getBalanceStatusString() + ", POD " + row.getPodStatus() + ", agent " + row.getAllotedToAgent());
            }
        } finally {
            // Stopping here also covers a failure in context startup or in any of the calls.
            server.stop();
        }
    }
}
