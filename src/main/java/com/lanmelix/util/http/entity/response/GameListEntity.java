/*
 * Here data is a list, and popularity is a boxed Long, so a missing value stays null.
 */
package com.lanmelix.util.http.entity.response;

import java.util.List;

public class GameListEntity extends InternalResponseEntity {
    public List<Data> data;

    public static class Data {
        public String banner;
        public String gameId;
        public String name;
        public Long popularity;
    }

}
