/*
 * Checks graceful shutdown by stopping the application while one /executions request is held
 * blocked on the store's monitor. Readiness must go down and liveness must answer 503 while that
 * request is still in flight, and the held request must then finish with 200.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.runtime.Application;
import io.smallrye.health.SmallRyeHealthReporter;

class ShutdownTest {

    @Test
    void shutdownTurnsReadinessDownAndRefusesNewRequests() throws Exception {
        TestApp.start();
        SmallRyeHealthReporter health = Arc.container().instance(SmallRyeHealthReporter.class).get();
        // The bean is unwrapped from its client proxy so that the synchronized block below locks
        // the same object the store locks; locking the proxy would not block the request.
        Object store = ((ClientProxy) Arc.container().instance(ExecutionStore.class).get()).arc_contextualInstance();
        CompletableFuture<HttpResponse<String>> running;
        // Stopping runs on its own thread so this thread can keep holding the lock and watch the
        // health state while shutdown proceeds.
        Thread stop = new Thread(() -> Application.currentApplication().stop());
        // the store's lock holds a request to /executions open while shutdown begins
        synchronized (store) {
            running = TestApp.HTTP.sendAsync(HttpRequest.newBuilder(TestApp.uri("/executions")).build(), HttpResponse.BodyHandlers.ofString());
            // Gives the async request time to reach the store and block on the lock before
            // shutdown starts.
            Thread.sleep(500);
            assertFalse(health.getReadiness().isDown());
            stop.start();
            TestApp.await(() -> health.getReadiness().isDown());
            assertEquals(503, TestApp.get("/q/health/live").statusCode());
        }
        // Leaving the block releases the lock, so the held request completes normally.
        assertEquals(200, running.get().statusCode());
        stop.join();
    }
}
