/*
 * Plain holder of avatar, birth, name and sex; sex is a string here, though the response entities
 * carry it as an int.
 */
package com.lanmelix.util.http.entity.request;

public class RegisterAllTypeEntity {
    public String avatar;
    public String birth;
    public String name;
    public String sex;
}
