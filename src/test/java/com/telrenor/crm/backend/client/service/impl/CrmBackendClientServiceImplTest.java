package com.telrenor.crm.backend.client.service.impl;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.getRequestedFor;
import static com.github.tomakehurst.wiremock.client.WireMock.urlEqualTo;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.telrenor.crm.CrmStandIn;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class CrmBackendClientServiceImplTest {

    private static WireMockServer server;
    private static AnnotationConfigApplicationContext context;
    private CrmBackendClientService service;

    @BeforeAll
    static void start() {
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
        server.resetAll();
        service = context.getBean(CrmBackendClientService.class);
        service.registerWebServiceUrl(server.baseUrl(), "crm-web", "secret");
        service.registerWebServiceUrlAdmin(server.baseUrl(), "ops-user", "ops-pass", "crm");
    }

    @Test
    void checkVyomDemandSendsSignedHeadersAndReadsIsCorrect() throws Exception {
        server.stubFor(get(urlEqualTo("/api/demand/detail/BK-9"))
            .willReturn(aResponse().withHeader("Content-Type", "application/json").withBody("{\"isCorrect\":true}")));

        DemandResponseDto response = service.checkVyomDemand("BK-9");

        assertTrue(response.getIsActiveAndAssignedToRivigoSupplier());
        server.verify(getRequestedFor(urlPathEqualTo("/api/demand/detail/BK-9")).withHeader("s", equalTo("crm-web"))
            .withHeader("sha_source", equalTo("crm-web")));
    }
}
