/*
 * Tests both overloads of getFilteredPodFeed against a WireMock server. A Spring context from
 * CrmStandIn supplies the service, and every test points it at the server before calling. Each
 * test then checks the exact query and headers of the single GET and reads the canned JSON back
 * into DTOs. The server and context are started once for the class and closed after all tests.
 */
package com.telrenor.crm.client.service.impl;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.matching.RequestPatternBuilder;
import com.telrenor.crm.CrmStandIn;
import com.telrenor.crm.client.service.CrmClientService;
import com.telrenor.crm.dto.response.BalanceFeedListResponseDto;
import com.telrenor.crm.dto.response.BalanceFeedResponseDto;
import com.telrenor.crm.enums.Zone;

import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class CrmClientServiceImplTest {

    private static final String FEED = "/api/pod/filtered/feed";
    /**
     * Each row field has its own value, so each getter assertion in the range test proves its own
     * mapping; "SOUTH" must bind to the Zone constant.
     */
    private static final String ANSWER = "{\"id\":77,\"balanceFeedResponseDtoList\":"
        + "[{\"zone\":\"SOUTH\",\"supplyBonus\":250,\"nextFollowUpDate\":1700000005000,\"allotedToAgent\":\"agent-3\","
        + "\"balanceStatus\":20,\"balanceStatusString\":\"SUPPLY_PAYMENT_PENDING\",\"podStatus\":\"UPLOADED\"}]}";

    private static WireMockServer server;
    private static AnnotationConfigApplicationContext context;
    private CrmClientService service;

    @BeforeAll
    static void start() {
        // Unlike the example, which passes a mappings folder, this test passes null and adds its
        // only mapping in register().
        server = CrmStandIn.startServer(null);
        context = CrmStandIn.springContext();
    }

    @AfterAll
    static void stop() {
        context.close();
        server.stop();
    }

    @BeforeEach
    void register() {
        // resetAll drops both the mappings and the request journal, so stubFor must come after it.
        // Because of the reset, verify(1, ...) counts only the current test's call.
        server.resetAll();
        server.stubFor(get(urlPathEqualTo(FEED))
            .willReturn(aResponse().withHeader("Content-Type", "application/json").withBody(ANSWER)));
        service = context.getBean(CrmClientService.class);
        // The name "crm-web" given here comes back as header "s", which feedRequest requires.
        service.registerWebServiceUrl(server.baseUrl(), "crm-web");
    }

    /**
     * Shared matcher for the feed call: the path plus the three identifying headers, with ct and
     * client taken from CrmStandIn. Each test adds its own query expectations.
     */
    private static RequestPatternBuilder feedRequest() {
        return getRequestedFor(urlPathEqualTo(FEED)).withHeader("ct", equalTo(CrmStandIn.CLIENT_TOKEN))
            .withHeader("client", equalTo(CrmStandIn.CLIENT_ID)).withHeader("s", equalTo("crm-web"));
    }

    @Test
    void rangeFormSendsEveryFilterAndReadsTheRows() throws Exception {
        // Range form: the phone lists are sent comma-joined ("98,99"), and the six ints fill the
        // start/end pairs in order. Pod status gets 1 and 2, balance payment 3 and 4, and demand 5
        // and 6.
        BalanceFeedListResponseDto response = service.getFilteredPodFeed(1700000000000L, 42L, "BK-9",
            List.of("98", "99"), List.of("97", "96"), 1, 2, 3, 4, 5, 6, "KA01AB1234", "9000000001");

        server.verify(1, feedRequest().withQueryParam("nextFollowUpDate", equalTo("1700000000000"))
            .withQueryParam("id", equalTo("42")).withQueryParam("bookingId", equalTo("BK-9"))
            .withQueryParam("supplierPhoneNumber", equalTo("98,99")).withQueryParam("demandPhoneNumber", equalTo("97,96"))
            .withQueryParam("startPodStatus", equalTo("1")).withQueryParam("endPodStatus", equalTo("2"))
            .withQueryParam("startBalancePaymentStatus", equalTo("3")).withQueryParam("endBalancePaymentStatus", equalTo("4"))
            .withQueryParam("startDemandStatus", equalTo("5")).withQueryParam("endDemandStatus", equalTo("6"))
            .withQueryParam("truckNumber", equalTo("KA01AB1234")).withQueryParam("phoneNumber", equalTo("9000000001")));
        // 77 is the root "id" of ANSWER; the row checks that follow read its single list entry.
        assertEquals(77L, response.getId());
        BalanceFeedResponseDto row = response.getBalanceFeedResponseDtoList().get(0);
        assertEquals(Zone.SOUTH, row.getZone());
        assertEquals(250, row.getSupplyBonus());
        assertEquals(1700000005000L, row.getNextFollowUpDate());
        assertEquals("agent-3", row.getAllotedToAgent());
        assertEquals(20, row.getBalanceStatus());
        assertEquals("SUPPLY_PAYMENT_PENDING", row.getBalanceStatusString());
        assertEquals("UPLOADED", row.getPodStatus());
    }

    @Test
    void statusFormSendsOnlyTheFiltersThatAreSet() throws Exception {
        // Status form: a null id and balance status, an empty demand list and a null truck number
        // must all leave their parameters out. The single 3 goes out as podStatus, not as a
        // start/end pair.
        BalanceFeedListResponseDto response = service.getFilteredPodFeed(1700000000000L, null, "BK-9",
            List.of("98", "99"), List.of(), 3, null, null);

        server.verify(1, feedRequest().withQueryParam("nextFollowUpDate", equalTo("1700000000000"))
            .withQueryParam("bookingId", equalTo("BK-9")).withQueryParam("supplierPhoneNumber", equalTo("98,99"))
            .withQueryParam("podStatus", equalTo("3")).withoutQueryParam("id").withoutQueryParam("demandPhoneNumber")
            .withoutQueryParam("balancePaymentStatus").withoutQueryParam("truckNumber")
            .withoutQueryParam("startPodStatus").withoutQueryParam("endPodStatus"));
        // One row shows the same JSON is still parsed by this overload.
        assertEquals(1, response.getBalanceFeedResponseDtoList().size());
    }
}
