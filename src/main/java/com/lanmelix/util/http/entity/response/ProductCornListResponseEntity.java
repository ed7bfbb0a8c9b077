package com.lanmelix.util.http.entity.response;

import java.util.List;

/**
 * Here data is a list of product entries; money amounts, discount and giftedGoldCoins are strings,
 * firstCharge is an int, and each entry also carries a googleProductId and two tip strings.
 */
public class ProductCornListResponseEntity extends InternalResponseEntity {

    public List<Data> data;

    public static class Data {
        public String discount;
        public int firstCharge;
        public String giftedGoldCoins;
        public String googleProductId;
        public String name;
        public String originalMoney;
        public String payMoney;
        public String symbol;
        public String tip1;
        public String tip2;
    }

}
