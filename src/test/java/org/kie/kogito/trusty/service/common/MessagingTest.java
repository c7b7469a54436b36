/*
 * Publishes raw payloads to the MQTT topics the consumers read, then polls the REST API until the
 * kept data appears. Each test therefore covers converter, consumer, store and endpoint together.
 * The tests share one store, so their execution ids and model names must differ.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.vertx.mqtt.MqttClient;

/** Goes through the MQTT broker, as a user would. */
class MessagingTest {

    @BeforeAll
    static void start() {
        TestApp.start();
    }

    /**
     * Wraps checked exceptions in AssertionError so that body can be called inside the lambdas
     * passed to await.
     */
    static String body(String path) {
        try {
            return TestApp.get(path).body();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    void traceEventConsumerKeepsDecisionsAndSkipsMalformedPayloads() throws Exception {
        // The first three payloads are each dropped for a different reason: unparsable text, a
        // JSON array, and an object without executionId.
        TestApp.publish("kogito-tracing-decision", "not json", "[1]", "{\"modelName\":\"m\"}", "{\"executionId\":\"t1\",\"modelName\":\"m\"}");
        TestApp.await(() -> body("/executions").contains("{\"executionId\":\"t1\",\"modelName\":\"m\"}"));
        // Absence can only be checked once the later, valid payload has shown up.
        assertFalse(body("/executions").contains("[1]") || body("/executions").contains("{\"modelName\":\"m\"}"));
    }

    @Test
    void modelEventConsumerKeepsModelsByName() throws Exception {
        // The decision is needed because the model endpoint finds the model through the decision's
        // modelName, loan.
        TestApp.publish("kogito-tracing-decision", "{\"executionId\":\"m1\",\"modelName\":\"loan\"}");
        // {"version":1} has no name and is dropped, so the model kept under loan is the one with
        // version 3.
        TestApp.publish("kogito-tracing-model", "{\"version\":1}", "{\"name\":\"loan\",\"version\":3}");
        TestApp.await(() -> body("/executions/decisions/m1/model").contains("loan"));
        assertEquals("{\"name\":\"loan\",\"version\":3}", body("/executions/decisions/m1/model"));
    }

    @Test
    void explainabilityResultConsumerKeepsResultsByExecution() throws Exception {
        TestApp.publish("trusty-explainability-result", "{\"status\":\"FAILED\"}", "{\"executionId\":\"r1\",\"status\":\"SUCCEEDED\"}");
        // The first payload has no executionId and is never kept, so only r1 can show up.
        TestApp.await(() -> body("/executions/decisions/r1/explanations").contains("r1"));
        assertEquals("{\"executionId\":\"r1\",\"status\":\"SUCCEEDED\"}", body("/executions/decisions/r1/explanations"));
    }

    @Test
    void producerRequestsAnExplanationOncePerNewDecision() throws Exception {
        List<String> requests = new CopyOnWriteArrayList<>();
        MqttClient client = TestApp.mqtt();
        // The handler is set before subscribing so that requests arriving right after the
        // subscription are recorded.
        client.publishHandler(message -> requests.add(message.payload().toString()));
        client.subscribe("trusty-explainability-request", 1).toCompletionStage().toCompletableFuture().get(10, TimeUnit.SECONDS);
        // p1 is sent twice, but addDecision returns false the second time. Only two requests are
        // expected, p1 then p2.
        TestApp.publish("kogito-tracing-decision", "{\"executionId\":\"p1\"}", "{\"executionId\":\"p1\"}", "{\"executionId\":\"p2\"}");
        // Waits for at least two, then asserts the exact list, so a third request that arrives by
        // then also fails the test.
        TestApp.await(() -> requests.size() >= 2);
        assertEquals(List.of("{\"executionId\":\"p1\",\"decision\":{\"executionId\":\"p1\"}}",
                "{\"executionId\":\"p2\",\"decision\":{\"executionId\":\"p2\"}}"), requests);
    }
}
