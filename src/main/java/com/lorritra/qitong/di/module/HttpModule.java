/*
 * Supplies the app's HTTP stack to Dagger as singletons: an OkHttp client whose interceptor
 * adjusts each request, two Retrofit instances built from one shared builder and that client, and
 * one API service for each Retrofit. The interceptor picks the server from EnvUtil.HOST when each
 * call is sent, so the base URL given at build time supplies only its path part.
 */
package com.lorritra.qitong.di.module;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lorritra.qitong.model.http.api.MainApis;
import com.lorritra.qitong.model.http.api.RetailApis;
import com.lorritra.qitong.util.EnvUtil;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class HttpModule {

    /**
     * 两个 Retrofit 共用这一个 Builder，转换器和适配器只在这里加一次
     */
    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Singleton, so provideClient adds its interceptor to the one builder instance.
     */
    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * 每个请求：带上登录 token；并按当前 EnvUtil.HOST 改写协议、主机和端口，
     * 代码里写死的完整地址和切换后的环境都发往当前设置的服务器
     */
    @Singleton
    @Provides
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            // Parsed on every request, so a changed EnvUtil.HOST reaches the next call;
            // HttpUrl.get throws when the value is not an http or https URL.
            HttpUrl host = HttpUrl.get(EnvUtil.HOST);
            // Only scheme, host and port are replaced; the request's path and query stay as built.
            Request.Builder newRequest = request.newBuilder()
                    .url(request.url().newBuilder()
                            .scheme(host.scheme())
                            .host(host.host())
                            .port(host.port())
                            .build());
            String token = SPUtils.getInstance().getString("token");
            // A missing or empty stored token sends no token header.
            if (!TextUtils.isEmpty(token)) {
                newRequest.header("token", token);
            }
            return chain.proceed(newRequest.build());
        });
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit provideMainRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        // EnvUtil.HOST is read once here; later changes reach calls only through the interceptor.
        return createRetrofit(builder, client, EnvUtil.HOST);
    }

    @Singleton
    @Provides
    @Named("retail")
    Retrofit provideRetailRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        return createRetrofit(builder, client, EnvUtil.HOST);
    }

    @Singleton
    @Provides
    MainApis provideMainService(Retrofit retrofit) {
        return retrofit.create(MainApis.class);
    }

    @Singleton
    @Provides
    RetailApis provideRetailService(@Named("retail") Retrofit retrofit) {
        return retrofit.create(RetailApis.class);
    }

    /**
     * Sets values on the shared builder and then builds, so each Retrofit takes the URL and client
     * set just before its own build.
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        return builder
                .baseUrl(url)
                .client(client)
                .build();
    }
}
