package com.telrenor.crm.backend.client.service.impl;

import com.telrenor.athena.base.dto.BaseResponseDTO;
import com.telrenor.athena.base.exception.TransportException;
import com.telrenor.athena.base.service.TransportService;
import com.telrenor.athena.queue.PublishService;
import com.telrenor.athena.queue.exception.PublishFailedException;
import com.telrenor.crm.backend.client.dto.DemandResponseDto;
import com.telrenor.crm.backend.client.dto.TripEndPublishDto;
import com.telrenor.crm.backend.client.dto.VehicleDetailPublishDto;
import com.telrenor.crm.backend.client.service.CrmBackendClientService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class CrmBackendClientServiceImpl implements CrmBackendClientService {

    @Autowired
    @Qualifier("snsPublishService")
    private PublishService snsPublishService;


    private static final String BASE_URL = "/api", INITIALS = "api.crm.backend";

    private String webUrl, client, user, password;

    @Autowired
    private TransportService transportService;

    /**
     * Attach the service with web service url
     *
     * @param url
     */
    @Override
    public void registerWebServiceUrl(String url, String client, String userName, String password) {
        // The "/api" suffix is added here, so url "svc" becomes "svc/api"; callers pass the root
        // without it.
        webUrl = url + BASE_URL;
        // Registered under INITIALS, the same key every executeGet call in this class passes.
        transportService.registerService(webUrl, INITIALS);
        this.client = client;
        this.user = userName;
        this.password = password;
    }

    @Override
    public DemandResponseDto checkVyomDemand(String demandBookingId) throws TransportException {
        Map<String, String> headersMap = createHeader();
        // A null demandBookingId is concatenated as the literal path segment "null".
        return (DemandResponseDto) transportService.executeGet(webUrl + "/external/demand/detail/" + demandBookingId, null, headersMap, DemandResponseDto.class, INITIALS);
    }

    @Override
    public BaseResponseDTO publishTripEnd(TripEndPublishDto tripEndPublishDto, String topicName) throws PublishFailedException {
        // A false result from publish does not throw: it returns code 2 with "Retry Packet", while
        // a default response means published.
        if (snsPublishService.publish(() -> topicName, tripEndPublishDto)) {
            return new BaseResponseDTO();
        } else {
            BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
            baseResponseDTO.setCode(2);
            baseResponseDTO.setMessage("Retry Packet");
            return baseResponseDTO;
        }
    }

    @Override
    public BaseResponseDTO publishVehicleDetail(VehicleDetailPublishDto vehicleDetailPublishDto, String topicName) throws PublishFailedException {
        // Same result contract as publishTripEnd: false gives code 2, "Retry Packet".
        if (snsPublishService.publish(() -> topicName, vehicleDetailPublishDto)) {
            return new BaseResponseDTO();
        } else {
            BaseResponseDTO baseResponseDTO = new BaseResponseDTO();
            baseResponseDTO.setCode(2);
            baseResponseDTO.setMessage("Retry Packet");
            return baseResponseDTO;
        }
    }

    // Credential headers sent with each backend request
    private Map<String, String> createHeader() {
        Map<String, String> headersMap = new HashMap<>(1);
        // Values are whatever registerWebServiceUrl stored, so all three are null until it has
        // run.
        headersMap.put("au", user);
        headersMap.put("ap", password);
        headersMap.put("s", client);
        return headersMap;
    }
}
