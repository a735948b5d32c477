package com.telrenor.athena.base.service;

import com.telrenor.athena.base.exception.TransportException;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Stand-in for the maker's HTTP transport: a small working replacement over spring-web's
 * RestTemplate. A service registers its base URL under a key; each call names that key, sends
 * JSON with the given headers and query parameters, and reads the JSON answer into the class.
 */
@Service
public class TransportService {

    private final Map<String, String> registeredUrls = new ConcurrentHashMap<>();
    private final RestTemplate restTemplate = new RestTemplate();

    public void registerService(String url, String initials) {
        registeredUrls.put(initials, url);
    }

    public <T> T executeGet(String url, Map<String, String> params, Map<String, String> headers, Class<T> responseClass,
        String initials) throws TransportException {
        return execute(HttpMethod.GET, url, params, null, headers, responseClass, initials);
    }

    public <R, T> T executePost(String url, R body, Map<String, String> headers, Class<T> responseClass, String initials)
        throws TransportException {
        return execute(HttpMethod.POST, url, null, body, headers, responseClass, initials);
    }

    private <T> T execute(HttpMethod method, String url, Map<String, String> params, Object body, Map<String, String> headers,
        Class<T> responseClass, String initials) throws TransportException {
        if (!registeredUrls.containsKey(initials)) {
            throw new TransportException("No service registered under " + initials);
        }
        UriComponentsBuilder uri = UriComponentsBuilder.fromHttpUrl(url);
        if (params != null) {
            params.forEach((name, value) -> uri.queryParam(name, value));
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON);
        httpHeaders.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
        if (headers != null) {
            headers.forEach((name, value) -> {
                if (value != null) {
                    httpHeaders.set(name, value);
                }
            });
        }
        try {
            return restTemplate.exchange(uri.encode().build().toUri(), method, new HttpEntity<>(body, httpHeaders), responseClass)
                .getBody();
        } catch (RestClientException e) {
            throw new TransportException(method + " " + url + " failed: " + e.getMessage(), e);
        }
    }
}
