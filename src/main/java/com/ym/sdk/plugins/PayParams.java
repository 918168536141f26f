/*
 * Product table loaded once, on the first getInstance, from pay_params.csv in the app's assets
 * through YMSDK's Application. Each line is split on commas and stored under its first field; the
 * getters return the second and third fields of that row.
 */
package com.ym.sdk.plugins;

import com.ym.sdk.YMSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 计费点表：assets/pay_params.csv，每行 计费点编号,商品名称,价格(分)
 */
public class PayParams {
    private static PayParams instance;

    private final Map<String, String[]> products = new HashMap<>();

    private PayParams() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                YMSDK.getInstance().getApplication().getAssets().open("pay_params.csv"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // No quoting is handled, and split drops trailing empty fields: "3,名称," gives two
                // fields, so getLCCode on id 3 throws ArrayIndexOutOfBoundsException; a repeated
                // id keeps its last line.
                String[] fields = line.split(",");
                products.put(fields[0], fields);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PayParams getInstance() {
        if (instance == null) {
            instance = new PayParams();
        }
        return instance;
    }

    /**
     * An id missing from the file makes get return null, so this throws NullPointerException.
     */
    public String getProductName(String index) {
        return products.get(index)[1];
    }

    public String getLCCode(String index) {
        return products.get(index)[2];
    }
}
