package com.telrenor.crm;

import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;

import com.github.tomakehurst.wiremock.WireMockServer;
import com.github.tomakehurst.wiremock.core.WireMockConfiguration;

import java.util.Map;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.MapPropertySource;

/**
 * The CRM servers can't be had: WireMock stands in for them on 127.0.0.1 and a free port. The
 * Spring context scans com.telrenor and sets client.id and client.token, as a calling application
 * does.
 */
public final class CrmStandIn {

    public static final String CLIENT_ID = "client-7";
    public static final String CLIENT_TOKEN = "token-7";

    private CrmStandIn() {
    }

    /** Starts WireMock; with a files root, its mappings/ folder gives the answers. */
    public static WireMockServer startServer(String filesRoot) {
        WireMockConfiguration options = options().bindAddress("127.0.0.1").dynamicPort();
        WireMockServer server = new WireMockServer(filesRoot == null ? options : options.usingFilesUnderDirectory(filesRoot));
        server.start();
        return server;
    }

    public static AnnotationConfigApplicationContext springContext() {
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("application",
            Map.of("client.id", CLIENT_ID, "client.token", CLIENT_TOKEN)));
        context.scan("com.telrenor");
        context.refresh();
        return context;
    }
}
