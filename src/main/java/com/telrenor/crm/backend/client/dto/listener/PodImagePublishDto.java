/*
 * One image entry nested inside the pod image and pod messages; it has no pub/sub base fields of
 * its own.
 */
package com.telrenor.crm.backend.client.dto.listener;

import com.telrenor.crm.backend.client.enums.ImageSideEnum;

import lombok.Data;

@Data
public class PodImagePublishDto {

    private String imageUrl;

    private String imageName;

    private ImageSideEnum imageSideEnum;
}
