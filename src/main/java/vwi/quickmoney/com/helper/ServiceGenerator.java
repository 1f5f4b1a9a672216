package vwi.quickmoney.com.helper;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vwi.quickmoney.com.utils.CommonUtils;
import vwi.quickmoney.com.utils.ServerUtils;

public class ServiceGenerator {

    /**
     * Every request carries the retailer's token, the same header Vm30mpossActivity sends with
     * Volley.
     */
    public static OkHttpClient getHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", CommonUtils.type + " " + CommonUtils.access_token)
                        .build()))
                .build();
    }

    /**
     * The base URL is read at each call, so pointing ServerUtils.BaseUrl elsewhere
     * takes effect on the next request.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(ServerUtils.BaseUrl)
                .client(getHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
