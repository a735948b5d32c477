package com.telrenor.crm.backend.client.dto.request;

import lombok.Data;

/**
 * The signed-in user on whose behalf a session call is made; sent as the c_u* headers.
 */
@Data
public class ClientUserSessionInfo {

    private Long id;
    private String name;
    private String phone;
    private String email;
}
