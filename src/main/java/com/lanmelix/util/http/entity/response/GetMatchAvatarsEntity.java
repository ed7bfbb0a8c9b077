/*
 * Here data is a plain list of strings with no nested type.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class GetMatchAvatarsEntity extends InternalResponseEntity {
    public List<String> data;

}
