/*
 * Carries a passenger's name, ID number and ID type, the type held both as a code and as a name.
 * The two ID type fields are independent here; CodeToValueUtil.cardTypeValue can give the name for
 * a code.
 */
package com.torsavex.ict.otsws.service.domain;

/**
 * 乘车人
 * 
 */
public class Passenger {

    private String passenger_name;

    /**
     * The example sets "1" here for every passenger.
     */
    private String passenger_id_type_code;

    private String passenger_id_type_name;

    private String passenger_id_no;

    public String getPassenger_name() {
        return passenger_name;
    }

    public void setPassenger_name(String passenger_name) {
        this.passenger_name = passenger_name;
    }

    public String getPassenger_id_type_code() {
        return passenger_id_type_code;
    }

    public void setPassenger_id_type_code(String passenger_id_type_code) {
        this.passenger_id_type_code = passenger_id_type_code;
    }

    public String getPassenger_id_type_name() {
        return passenger_id_type_name;
    }

    /**
     * Stored as given; it is not checked against passenger_id_type_code.
     */
    public void setPassenger_id_type_name(String passenger_id_type_name) {
        this.passenger_id_type_name = passenger_id_type_name;
    }

    public String getPassenger_id_no() {
        return passenger_id_no;
    }

    public void setPassenger_id_no(String passenger_id_no) {
        this.passenger_id_no = passenger_id_no;
    }
}
