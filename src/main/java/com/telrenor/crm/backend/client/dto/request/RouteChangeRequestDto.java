/*
 * Holds a request to change a booking's route: which booking, the new destination as address,
 * place id, city and coordinates, an optional new price, and a free-text comment and reason. It is
 * a mutable bean with one getter and one setter per field, and any field may be null.
 */
package com.telrenor.crm.backend.client.dto.request;

public class RouteChangeRequestDto {
    private String demandBookingId;
    private String destinationAddress;
    private String destinationPlaceId;
    private String destinationCity;
    /**
     * The coordinates are boxed Double rather than double, so null can mark a missing point
     * instead of defaulting to 0.0, which is itself a valid coordinate.
     */
    private Double destinationLatitude;
    private Double destinationLongitude;
    /**
     * This is also boxed, so a null price stays distinct from a price of zero.
     */
    private Double newPrice;
    private String comment;
    private String reason;

    public String getDemandBookingId() {
        return demandBookingId;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public String getDestinationPlaceId() {
        return destinationPlaceId;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public Double getDestinationLatitude() {
        return destinationLatitude;
    }

    public Double getDestinationLongitude() {
        return destinationLongitude;
    }

    public Double getNewPrice() {
        return newPrice;
    }

    public String getComment() {
        return comment;
    }

    public String getReason() {
        return reason;
    }

    /**
     * The setters store values as given, with no validation, so one request may hold a partial or
     * inconsistent destination.
     */
    public void setDemandBookingId(final String demandBookingId) {
        this.demandBookingId = demandBookingId;
    }

    public void setDestinationAddress(final String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public void setDestinationPlaceId(final String destinationPlaceId) {
        this.destinationPlaceId = destinationPlaceId;
    }

    public void setDestinationCity(final String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationLatitude(final Double destinationLatitude) {
        this.destinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(final Double destinationLongitude) {
        this.destinationLongitude = destinationLongitude;
    }

    public void setNewPrice(final Double newPrice) {
        this.newPrice = newPrice;
    }

    public void setComment(final String comment) {
        this.comment = comment;
    }

    public void setReason(final String reason) {
        this.reason = reason;
    }
}
