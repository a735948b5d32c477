/*
 * Drives the CRM backend client service against a local WireMock server and checks each HTTP
 * request it makes: the path, the body, and the header sets that mark signed web calls, admin
 * calls and calls made for a session user. All tests share one server and one Spring context.
 * Before each test the server's stubs and request log are reset and both base URLs are registered
 * again, so a test that re-registers with other values affects only itself. Publish methods are
 * checked through the SnsPublishService bean's recorded list rather than over HTTP. The last test
 * shows that server errors and refused connections both surface as TransportException.
 */
package com.telrenor.crm.backend.client.service.impl;

import static com.github.tomakehurst.wiremock.client.WireMock.absent;
import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.equalToJson;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.client.MappingBuilder;
import com.github.tomakehurst.wiremock.matching.RequestPatternBuilder;
import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.queue.SnsPublishService;
import com.telrenor.crm.CrmStandIn;
import com.telrenor.crm.backend.client.dto.PodChargesListPublishDto;
import com.telrenor.crm.backend.client.dto.PodImageListPublishDto;
import com.telrenor.crm.backend.client.dto.PrimePriceUpdateDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.dto.enums.UserClientType;
import com.telrenor.crm.backend.client.dto.listener.PodChargesPublishDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierDetailDto;
import com.telrenor.crm.backend.client.dto.reponse.DisposedSupplierResponseDto;
import com.telrenor.crm.backend.client.dto.request.AssignDemandRequestDto;
import com.telrenor.crm.backend.client.dto.request.ClientUserSessionInfo;
import com.telrenor.crm.backend.client.dto.request.DemandDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.DemandRateUpdateRequestDto;
import com.telrenor.crm.backend.client.dto.request.LineHaulTripRequestDto;
import com.telrenor.crm.backend.client.dto.request.RouteChangeRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplierDispositionRequestDto;
import com.telrenor.crm.backend.client.dto.request.SupplyRtaRequestDto;
import com.telrenor.crm.backend.client.dto.request.TruckDetailsDto;
import com.telrenor.crm.backend.client.enums.SupplyCategoryEnum;
import com.telrenor.crm.backend.client.enums.TripEndSourceEnum;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;
import com.telrenor.crm.backend.client.service.ShaCryptoService;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class CrmBackendClientServiceImplTest {

    private static WireMockServer server;
    private static AnnotationConfigApplicationContext context;
    /**
     * Fetched from the context before each test; the two register calls must come before any
     * service call, because the tests below show they decide the target URL and headers.
     */
    private CrmBackendClientService service;

    @BeforeAll
    static void start() {
        // A null files root means no mappings folder, so every answer comes from stubFor inside
        // the tests.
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
        // resetAll drops both the stubs and the recorded requests, so each test's verify and
        // getAllServeEvents().get(0) see only that test's own calls.
        server.resetAll();
        service = context.getBean(CrmBackendClientService.class);
        // Registers the signed web base URL with client crm-web and key secret; the demand check
        // and the RTA save go through this one.
        service.registerWebServiceUrl(server.baseUrl(), "crm-web", "secret");
        // Registers the admin base URL and credentials; they come back as the oms_au, oms_ap and
        // oms_s headers that admin() matches.
        service.registerWebServiceUrlAdmin(server.baseUrl(), "ops-user", "ops-pass", "crm");
    }

    private static void answer(MappingBuilder request, String json) {
        server.stubFor(request.willReturn(aResponse().withHeader("Content-Type", "application/json").withBody(json)));
    }

    /**
     * Admin calls carry these three headers; a call made for a session user sends the same three
     * plus the four user headers added in session().
     */
    private static RequestPatternBuilder admin(RequestPatternBuilder request) {
        return request.withHeader("oms_au", equalTo("ops-user")).withHeader("oms_ap", equalTo("ops-pass"))
            .withHeader("oms_s", equalTo("crm"));
    }

    private static RequestPatternBuilder session(RequestPatternBuilder request) {
        return admin(request).withHeader("c_uid", equalTo("42")).withHeader("c_uname", equalTo("Asha"))
            .withHeader("c_uphone", equalTo("9800000000")).withHeader("c_uemail", equalTo("asha@example.org"));
    }

    /**
     * The user whose id, name, phone and email session() expects; a test that changes one of these
     * fields has to check the headers itself.
     */
    private static ClientUserSessionInfo asha() {
        ClientUserSessionInfo user = new ClientUserSessionInfo();
        user.setId(42L);
        user.setName("Asha");
        user.setPhone("9800000000");
        user.setEmail("asha@example.org");
        return user;
    }

    @Test
    void checkVyomDemandIsSignedWithATokenOfTheCurrentTime() throws Exception {
        answer(get(urlEqualTo("/api/demand/detail/BK-9")), "{\"isCorrect\":true}");
        long before = System.currentTimeMillis();

        assertTrue(service.checkVyomDemand("BK-9").getIsActiveAndAssignedToRivigoSupplier());

        // The signed call carries s and sha_source set to the registered client and no admin
        // header, which shows it went out through the web registration.
        server.verify(getRequestedFor(urlEqualTo("/api/demand/detail/BK-9")).withHeader("s", equalTo("crm-web"))
            .withHeader("sha_source", equalTo("crm-web")).withHeader("oms_au", absent()));
        // The token is the request time encrypted with the registered key. Decrypting it with
        // secret must give a millisecond count between before and now.
        String token = server.getAllServeEvents().get(0).getRequest().getHeader("sha_auth_token");
        long sent = Long.parseLong(context.getBean(ShaCryptoService.class).decrypt("secret", token));
        assertTrue(sent >= before && sent <= System.currentTimeMillis());
    }

    @Test
    void signedHeadersGoOutOnlyWithBothClientAndKey() throws Exception {
        answer(get(urlEqualTo("/api/demand/detail/BK-9")), "{}");
        // Re-registering with an empty key keeps the s header but drops both sha headers, so no
        // signature is sent without a key.
        service.registerWebServiceUrl(server.baseUrl(), "crm-web", "");

        service.checkVyomDemand("BK-9");

        server.verify(getRequestedFor(urlEqualTo("/api/demand/detail/BK-9")).withHeader("s", equalTo("crm-web"))
            .withHeader("sha_source", absent()).withHeader("sha_auth_token", absent()));
    }

    @Test
    void publishesEachMessageToItsTopic() throws Exception {
        SnsPublishService topics = context.getBean(SnsPublishService.class);
        // The recorded list lives on the shared bean and resetAll on the server doesn't touch it,
        // so it is cleared here first.
        topics.getPublished().clear();
        TripEndPublishDto tripEnd = new TripEndPublishDto();
        tripEnd.setTripId(5L);
        tripEnd.setTripEndSource(TripEndSourceEnum.DRIVER);
        VehicleDetailPublishDto vehicle = new VehicleDetailPublishDto();
        vehicle.setTruckNumber("KA01");
        PodImageListPublishDto images = new PodImageListPublishDto();
        images.setDemandBookingId("BK-1");
        PodChargesListPublishDto charges = new PodChargesListPublishDto();
        charges.setTripId(6L);
        charges.setPodChargesPublishDtoList(Collections.singletonList(new PodChargesPublishDto()));

        // Each publish method takes the topic as its second argument; the recorded topic keys must
        // follow the call order.
        List<BaseResponseDTO> answers = Arrays.asList(service.publishTripEnd(tripEnd, "trip-end"),
            service.publishVehicleDetail(vehicle, "vehicle"), service.publishPodImages(images, "pod-images"),
            service.publishPodCharges(charges, "pod-charges"));

        // A successful publish returns a response with no code set.
        assertTrue(answers.stream().allMatch(answer -> answer.getCode() == null));
        assertEquals(Arrays.asList("trip-end", "vehicle", "pod-images", "pod-charges"),
            topics.getPublished().stream().map(entry -> entry.getKey()).collect(Collectors.toList()));
        assertTrue(topics.getPublished().get(0).getValue().contains("\"tripEndSource\":\"DRIVER\""));
        // The pod charges message is serialised with its trip id and with the one empty charge
        // written as {}.
        assertTrue(topics.getPublished().get(3).getValue().contains("\"tripId\":6"));
        assertTrue(topics.getPublished().get(3).getValue().contains("\"podChargesPublishDtoList\":[{}]"));
    }

    @Test
    void aRefusedPublishAsksForARetry() throws Exception {
        // A topic of a single space is refused. The client then answers code 2 with Retry Packet
        // instead of throwing.
        BaseResponseDTO answer = service.publishTripEnd(new TripEndPublishDto(), " ");

        assertEquals(2, answer.getCode());
        assertEquals("Retry Packet", answer.getMessage());
    }

    @Test
    void getDemandMetaDataDispositionPostsTheIdsWithAdminHeaders() throws Exception {
        answer(post(urlEqualTo("/api/external/disposition/list")),
            "{\"dispositionList\":[{\"demandMetaDataId\":3,\"demand\":{\"demandUserId\":8},\"supply\":[]}]}");
        DemandDispositionRequestDto request = new DemandDispositionRequestDto();
        request.setDemandMetaDataIdList(Collections.singletonList(3L));

        // The reply nests a demand object under each disposition, and demandUserId 8 is read back
        // as a Long.
        assertEquals(8L, service.getDemandMetaDataDisposition(request).getDispositionList().get(0).getDemand().getDemandUserId());
        // equalToJson without flags rejects extra fields, so the body must be exactly the id list.
        server.verify(admin(postRequestedFor(urlEqualTo("/api/external/disposition/list")))
            .withRequestBody(equalToJson("{\"demandMetaDataIdList\":[3]}")));
    }

    @Test
    void demandCrmDetailsComeOneByOneOrInBulk() throws Exception {
        answer(get(urlEqualTo("/api/demand/details/crm/3")), "{\"demandMetaDataId\":3,\"category\":\"SME\"}");
        answer(post(urlEqualTo("/api/demand/details/crm/bulk")), "{\"demandCrmDetailsDtoList\":[{\"truckCount\":2}]}");

        assertEquals("SME", service.getDemandCrmDetails(3L).getCategory().name());
        assertEquals(2, service.getBulkDemandCrmDetails(Arrays.asList(3L, 4L)).getDemandCrmDetailsDtoList().get(0).getTruckCount());
        server.verify(admin(getRequestedFor(urlEqualTo("/api/demand/details/crm/3"))));
        // Bulk ids travel in the body under demandMetaDataIds, while the single call puts its id
        // in the path.
        server.verify(admin(postRequestedFor(urlEqualTo("/api/demand/details/crm/bulk")))
            .withRequestBody(equalToJson("{\"demandMetaDataIds\":[3,4]}")));
    }

    @Test
    void saveSupplierDispositionSendsTheSessionUser() throws Exception {
        answer(post(urlEqualTo("/api/supply/dashboard/save/load/disposition")), "{\"code\":0}");
        SupplierDispositionRequestDto request = new SupplierDispositionRequestDto(3L, 1, 900, SupplyCategoryEnum.QUOTED, "r-1", 7L,
            "9700000000", 1L, true);

        assertEquals(0, service.saveSupplierDisposition(asha(), request).getCode());
        server.verify(session(postRequestedFor(urlEqualTo("/api/supply/dashboard/save/load/disposition")))
            .withRequestBody(equalToJson("{\"demandMetadataId\":3,\"category\":\"QUOTED\",\"supplierId\":7}", true, true)));
    }

    @Test
    void disposedSuppliersHaveTheirAgentIdsDecoded() throws Exception {
        answer(get(urlEqualTo("/api/demand/dashboard/matched/3")), "{\"matchedSupplierDetailsList\":[{\"supplyAgentId\":15},"
            + "{\"supplyAgentId\":-1},{\"supplyAgentId\":-1045},{\"supplyAgentId\":-3},{}]}");

        DisposedSupplierResponseDto response = service.getDisposedSupplierForDemand(asha(), 3L);

        List<DisposedSupplierDetailDto> details = response.getDisposedSupplierDetailList();
        // The client splits each raw supplyAgentId into a client type and an agent id. From the
        // cases here: 15 gives CRM, -1 and -1045 give DS, while -3 and an absent id give null.
        assertEquals(Arrays.asList(UserClientType.CRM, UserClientType.DS, UserClientType.DS, null, null),
            details.stream().map(DisposedSupplierDetailDto::getUserClientType).collect(Collectors.toList()));
        // The matching agent ids: 15 stays 15, -1 stays -1, -1045 becomes 45, and -3 and the
        // absent id leave null.
        assertEquals(Arrays.asList(15L, -1L, 45L, null, null),
            details.stream().map(DisposedSupplierDetailDto::getSupplyAgentId).collect(Collectors.toList()));
        server.verify(session(getRequestedFor(urlEqualTo("/api/demand/dashboard/matched/3"))));
    }

    @Test
    void updateDemandRateKeepsAGivenRefNumberAndMakesOneOtherwise() throws Exception {
        answer(post(urlEqualTo("/api/demand/update/rate")), "{}");
        long before = System.currentTimeMillis();
        DemandRateUpdateRequestDto given = new DemandRateUpdateRequestDto(3L, 950, "ref-1");
        DemandRateUpdateRequestDto unset = new DemandRateUpdateRequestDto(3L, 950, null);

        // A null refNumber is filled in on the caller's own DTO, so the object passed in has
        // changed after the call; a given one is kept.
        service.updateDemandRate(asha(), given);
        service.updateDemandRate(asha(), unset);

        assertEquals("ref-1", given.getRefNumber());
        // Generated ref numbers are crm- followed by the current millis, for example
        // crm-1700000000000. The digits must lie between before and now.
        long made = Long.parseLong(unset.getRefNumber().substring("crm-".length()));
        assertTrue(unset.getRefNumber().startsWith("crm-") && made >= before && made <= System.currentTimeMillis());
        server.verify(session(postRequestedFor(urlEqualTo("/api/demand/update/rate")))
            .withRequestBody(equalToJson("{\"refNumber\":\"" + unset.getRefNumber() + "\"}", true, true)));
    }

    @Test
    void assignDemandFallsBackToAnEmailOfSourceAndId() throws Exception {
        answer(post(urlEqualTo("/api/demand/assign")), "{\"message\":\"assigned\"}");
        ClientUserSessionInfo user = asha();
        // With no email, the c_uemail header falls back to a value built from the registered
        // source crm and the user id 42.
        user.setEmail(null);

        assertEquals("assigned", service.assignDemand(user, new AssignDemandRequestDto(3L, 7L, 2)).getMessage());
        // Only admin() is used here because session() would expect the email removed above.
        server.verify(admin(postRequestedFor(urlEqualTo("/api/demand/assign")))
            .withHeader("c_uemail", equalTo("crm_42@company.example"))
            .withRequestBody(equalToJson("{\"demandMetaDataId\":3,\"supplierId\":7,\"truckCount\":2}", true, true)));
    }

    @Test
    void getAllRfpUsersMappingSendsBothPageKeys() throws Exception {
        // urlPathEqualTo ignores the query, so this stub answers whatever page keys are sent.
        answer(get(urlPathEqualTo("/api/sam/mapping/list")), "{\"samMappingList\":[{\"userId\":4,\"userType\":\"SUPPLY\"}]}");

        assertEquals(4L, service.getAllRfpUsersMapping(null, 20).getSamMappingList().get(0).getUserId());
        // A null page number is still sent as a bare pageNumber key with no value, next to
        // pageSize=20. urlEqualTo pins that exact query.
        server.verify(admin(getRequestedFor(urlEqualTo("/api/sam/mapping/list?pageNumber&pageSize=20"))));
    }

    @Test
    void getUserDetailsAsksForTheUser() throws Exception {
        answer(get(urlEqualTo("/api/user/details/admin/4")), "{\"message\":\"found\"}");

        assertEquals("found", service.getUserDetails(4L).getMessage());
        server.verify(admin(getRequestedFor(urlEqualTo("/api/user/details/admin/4"))));
    }

    @Test
    void adminUpdateTruckStatusPostsTheTruckForTheTrip() throws Exception {
        answer(post(urlEqualTo("/api/admin/trip/11/truck/status")), "{\"code\":0}");
        TruckDetailsDto truck = TruckDetailsDto.builder().truckNumber("KA01").driverName("Ravi").driverPhoneNumber("96").build();

        assertEquals(0, service.adminUpdateTruckStatus(11L, truck, asha()).getCode());
        // The truck body is checked loosely; only the truck number and driver name are pinned.
        server.verify(session(postRequestedFor(urlEqualTo("/api/admin/trip/11/truck/status")))
            .withRequestBody(equalToJson("{\"truckNumber\":\"KA01\",\"driverName\":\"Ravi\"}", true, true)));
    }

    @Test
    void routeChangesGoToTheApprovalQueue() throws Exception {
        answer(post(urlEqualTo("/api/trip/updates/approval/create/route-update")), "{\"code\":0}");
        answer(post(urlEqualTo("/api/route/update/approval")), "{\"code\":1}");
        RouteChangeRequestDto routeChange = new RouteChangeRequestDto();
        routeChange.setDemandBookingId("BK-2");

        assertEquals(0, service.createTripUpdateRequest(asha(), routeChange).getCode());
        // fetchTripDetails takes the user but is verified below with admin headers and no c_uid,
        // unlike createTripUpdateRequest, which sends the session headers.
        assertEquals(1, service.fetchTripDetails(routeChange, asha()).getCode());
        server.verify(session(postRequestedFor(urlEqualTo("/api/trip/updates/approval/create/route-update")))
            .withRequestBody(equalToJson("{\"demandBookingId\":\"BK-2\"}", true, true)));
        server.verify(admin(postRequestedFor(urlEqualTo("/api/route/update/approval"))).withHeader("c_uid", absent()));
    }

    @Test
    void getLineHaulTripDetailsReadsTripsByBookingId() throws Exception {
        answer(post(urlEqualTo("/api/external/linehaul/trip-infos")),
            "{\"lineHaulTripDetails\":{\"BK-1\":{\"id\":9,\"dispatchTimestamp\":1700000000000}}}");

        DateTime dispatched = service.getLineHaulTripDetails(new LineHaulTripRequestDto(Collections.singletonList("BK-1")))
            .getLineHaulTripDetails().get("BK-1").getDispatchTimestamp();

        // dispatchTimestamp arrives as epoch millis and is read into a Joda DateTime, which must
        // give back the same 1700000000000.
        assertEquals(1700000000000L, dispatched.getMillis());
        server.verify(admin(postRequestedFor(urlEqualTo("/api/external/linehaul/trip-infos")))
            .withRequestBody(equalToJson("{\"demandBookingIds\":[\"BK-1\"]}")));
    }

    @Test
    void pendingTripUpdateRequestsAreAskedForByCommaJoinedIds() throws Exception {
        answer(get(urlPathEqualTo("/api/trip/updates/pending/trip/request/details")), "{\"demandIds\":[7]}");
        answer(get(urlPathEqualTo("/api/demand/pending/trip/request/details")), "{\"demandIds\":[3]}");

        // Ids are joined with commas into one demandIds query value, so 3 and 7 give
        // demandIds=3,7. The stub answers 7 to show that the reply is what gets read.
        assertEquals(Collections.singletonList(7L), service.getDemandIdsWithPendingTripUpdateRequest(Arrays.asList(3L, 7L), asha())
            .getDemandIds());
        // An empty id list sends no demandIds parameter at all, which the bare-path verify below
        // matches exactly.
        service.getDemandIdsWithPendingTripUpdateRequest(Collections.emptyList(), asha());
        // getPendingRequestDetails with null goes to another path with admin headers only and no
        // query.
        assertEquals(Collections.singletonList(3L), service.getPendingRequestDetails(null).getDemandIds());

        server.verify(session(getRequestedFor(urlEqualTo("/api/trip/updates/pending/trip/request/details?demandIds=3,7"))));
        server.verify(session(getRequestedFor(urlEqualTo("/api/trip/updates/pending/trip/request/details"))));
        server.verify(admin(getRequestedFor(urlEqualTo("/api/demand/pending/trip/request/details"))));
    }

    @Test
    void getVyomTripStatusMapForOrderIdsPostsTheBareIds() throws Exception {
        answer(post(urlEqualTo("/api/external/linehaul/trip-status")), "{\"tripStatusMap\":{\"O-1\":\"IN_TRANSIT\"}}");

        assertEquals("IN_TRANSIT", service.getVyomTripStatusMapForOrderIds(Arrays.asList("O-1", "O-2")).getTripStatusMap().get("O-1"));
        // The body is a bare JSON array of the ids, not an object wrapping them.
        server.verify(admin(postRequestedFor(urlEqualTo("/api/external/linehaul/trip-status")))
            .withRequestBody(equalToJson("[\"O-1\",\"O-2\"]")));
    }

    @Test
    void updatePriceInPrimePostsThePrice() throws Exception {
        answer(post(urlEqualTo("/api/external/prime/price")), "{\"code\":0}");

        assertEquals(0, service.updatePriceInPrime(PrimePriceUpdateDto.builder().demandId(3L).supplyPrice(900).build()).getCode());
        // Only demandId and supplyPrice are pinned; fields not set on the builder may appear or be
        // absent.
        server.verify(admin(postRequestedFor(urlEqualTo("/api/external/prime/price")))
            .withRequestBody(equalToJson("{\"demandId\":3,\"supplyPrice\":900}", true, true)));
    }

    @Test
    void saveSupplyRtaIsSigned() throws Exception {
        answer(post(urlEqualTo("/api/supply/dashboard/saverta")), "{\"message\":\"saved\"}");
        SupplyRtaRequestDto request = new SupplyRtaRequestDto();
        request.setDemandMetaDataId(3L);
        request.setSupplierId(7L);

        assertEquals("saved", service.saveSupplyRta(request).getMessage());
        // The RTA save is signed like the demand check: s and sha_source are present and no admin
        // header is sent.
        server.verify(postRequestedFor(urlEqualTo("/api/supply/dashboard/saverta")).withHeader("s", equalTo("crm-web"))
            .withHeader("sha_source", equalTo("crm-web")).withHeader("oms_au", absent())
            .withRequestBody(equalToJson("{\"demandMetaDataId\":3,\"supplierId\":7}", true, true)));
    }

    @Test
    void backendErrorsAndRefusedConnectionsReachTheCallerAsTransportException() throws Exception {
        // A 500 status becomes a TransportException rather than a parsed response.
        server.stubFor(get(urlEqualTo("/api/user/details/admin/4")).willReturn(aResponse().withStatus(500)));
        assertThrows(TransportException.class, () -> service.getUserDetails(4L));

        int closedPort;
        // Binding port 0 and then closing the socket leaves a port with nothing listening, so the
        // next call meets a refused connection.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Pointing the admin URL at the closed port lasts only for this test, since register()
        // restores it before the next one.
        service.registerWebServiceUrlAdmin("http://localhost:" + closedPort, "ops-user", "ops-pass", "crm");
        assertThrows(TransportException.class, () -> service.getUserDetails(4L));
    }
}
