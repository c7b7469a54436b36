/*
 * Tests the HTTP read API against the running application by putting JSON straight into the shared
 * ExecutionStore bean and comparing response bodies and status codes. The application starts once
 * in start, and every test reads and writes that one store, so data added by one test is still
 * there for the next. Each JSON value is parsed into an ObjectNode before it is stored.
 */
package org.kie.kogito.trusty.service.common;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.arc.Arc;

class RestApiTest {

    static final ObjectMapper MAPPER = new ObjectMapper();
    /**
     * Set once in start and shared by all tests, so it never resets between them.
     */
    static ExecutionStore store;

    @BeforeAll
    static void start() {
        TestApp.start();
        store = Arc.container().instance(ExecutionStore.class).get();
    }

    static ObjectNode json(String text) throws Exception {
        // The cast assumes the text is a JSON object; an array or scalar throws
        // ClassCastException.
        return (ObjectNode) MAPPER.readTree(text);
    }

    @Test
    void executionsListsTheDecisionsInArrivalOrder() throws Exception {
        // The empty list and the exact two-element list below hold only while no other test in
        // this class has added decisions yet.
        assertEquals("[]", TestApp.get("/executions").body());
        store.addDecision("b", json("{\"executionId\":\"b\"}"));
        store.addDecision("a", json("{\"executionId\":\"a\"}"));
        // Decisions come back in insertion order (b before a), not sorted by id.
        assertEquals("[{\"executionId\":\"b\"},{\"executionId\":\"a\"}]", TestApp.get("/executions").body());
    }

    @Test
    void decisionAndItsModel() throws Exception {
        store.addDecision("d1", json("{\"executionId\":\"d1\",\"modelName\":\"m1\"}"));
        store.addDecision("d2", json("{\"executionId\":\"d2\",\"modelName\":\"unknown\"}"));
        store.addModel("m1", json("{\"name\":\"m1\",\"version\":2}"));
        assertEquals("{\"executionId\":\"d1\",\"modelName\":\"m1\"}", TestApp.get("/executions/decisions/d1").body());
        assertEquals("{\"name\":\"m1\",\"version\":2}", TestApp.get("/executions/decisions/d1/model").body());
        // d2 exists but its model "unknown" was never added, so the model lookup is 404 even
        // though the decision is found.
        assertEquals(404, TestApp.get("/executions/decisions/d2/model").statusCode());
        // Here the decision itself is missing, which is also 404.
        assertEquals(404, TestApp.get("/executions/decisions/none/model").statusCode());
    }

    @Test
    void explanationsOfAnExecution() throws Exception {
        store.addResult("e1", json("{\"executionId\":\"e1\",\"status\":\"SUCCEEDED\"}"));
        assertEquals("{\"executionId\":\"e1\",\"status\":\"SUCCEEDED\"}", TestApp.get("/executions/decisions/e1/explanations").body());
        assertEquals(404, TestApp.get("/executions/decisions/e2/explanations").statusCode());
    }

    @Test
    void unknownExecutionIsNotFound() throws Exception {
        assertEquals(404, TestApp.get("/executions/decisions/none").statusCode());
    }
}
