/*
 * Boots the application in-process on port 8089 by running its generated main method on a daemon
 * thread, then offers small HTTP and MQTT helpers for tests. start must run before the other
 * helpers; it waits until the application reports started and the MQTT connector's source is
 * ready. await is the polling wait used throughout.
 */
package org.kie.kogito.trusty.service.common;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.enterprise.inject.Any;

import io.netty.handler.codec.mqtt.MqttQoS;
import io.quarkus.arc.Arc;
import io.quarkus.runner.GeneratedMain;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.ApplicationLifecycleManager;
import io.smallrye.reactive.messaging.mqtt.MqttConnector;
import io.vertx.core.Vertx;
import io.vertx.core.buffer.Buffer;
import io.vertx.mqtt.MqttClient;

/**
 * Starts the application once per test JVM (surefire forks one per test class) as its main class
 * does, on port 8089, and talks to it over HTTP and to the broker over MQTT.
 */
public final class TestApp {

    static final HttpClient HTTP = HttpClient.newHttpClient();
    static final Vertx VERTX = Vertx.vertx();

    /** @param properties settings given at start, as key=value */
    static synchronized void start(String... properties) {
        // Only the first call boots the application, so properties passed on later calls are
        // ignored; later calls just wait.
        if (Application.currentApplication() == null) {
            System.setProperty("quarkus.http.port", "8089");
            for (String property : properties) {
                // Splits at the first '=', so the value may itself contain '='; an entry without
                // '=' throws StringIndexOutOfBoundsException.
                System.setProperty(property.substring(0, property.indexOf('=')), property.substring(property.indexOf('=') + 1));
            }
            // A no-op exit handler keeps an application stop, as in ShutdownTest, from ending the
            // test JVM.
            ApplicationLifecycleManager.setDefaultExitCodeHandler(code -> {
            });
            Thread main = new Thread(() -> GeneratedMain.main(new String[0]));
            // The main thread stays blocked for the application's lifetime, so it is a daemon to
            // avoid keeping the JVM alive.
            main.setDaemon(true);
            main.start();
        }
        await(() -> Application.currentApplication() != null && Application.currentApplication().isStarted());
        // the consumers subscribe to the broker after the start, asynchronously
        MqttConnector connector = Arc.container().select(MqttConnector.class, Any.Literal.INSTANCE).get();
        await(connector::isSourceReady);
    }

    static HttpResponse<String> get(String path) throws Exception {
        return send(HttpRequest.newBuilder(uri(path)));
    }

    static HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
        return HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
    }

    static URI uri(String path) {
        return URI.create("http://localhost:8089" + path);
    }

    static MqttClient mqtt() throws Exception {
        MqttClient client = MqttClient.create(VERTX);
        // Connects to a broker on localhost:1883; a connect slower than 10 s throws
        // TimeoutException.
        client.connect(1883, "localhost").toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        return client;
    }

    static void publish(String topic, String... payloads) throws Exception {
        MqttClient client = mqtt();
        for (String payload : payloads) {
            // Each publish waits for its QoS 1 acknowledgement before the next one is sent, so
            // payloads go out in the given order; they are neither duplicates nor retained.
            client.publish(topic, Buffer.buffer(payload), MqttQoS.AT_LEAST_ONCE, false, false)
                    .toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        }
        client.disconnect();
    }

    static void await(BooleanSupplier condition) {
        // Polls every 50 ms for up to 30 s; a condition that is already true returns without
        // sleeping.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 30 s");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
