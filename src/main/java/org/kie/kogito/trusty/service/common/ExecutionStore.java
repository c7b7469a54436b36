package org.kie.kogito.trusty.service.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Keeps in memory what the consumers receive: decision events by execution id, in arrival order,
 * model events by name and explainability results by execution id.
 */
@ApplicationScoped
public class ExecutionStore {

    private final Map<String, ObjectNode> decisions = new LinkedHashMap<>();
    private final Map<String, ObjectNode> models = new HashMap<>();
    private final Map<String, ObjectNode> results = new HashMap<>();

    /** @return true if no decision was kept for this execution before */
    public synchronized boolean addDecision(String executionId, ObjectNode decision) {
        return decisions.put(executionId, decision) == null;
    }

    public synchronized List<ObjectNode> getDecisions() {
        return new ArrayList<>(decisions.values());
    }

    public synchronized ObjectNode getDecision(String executionId) {
        return decisions.get(executionId);
    }

    public synchronized void addModel(String name, ObjectNode model) {
        models.put(name, model);
    }

    public synchronized ObjectNode getModel(String name) {
        return models.get(name);
    }

    public synchronized void addResult(String executionId, ObjectNode result) {
        results.put(executionId, result);
    }

    public synchronized ObjectNode getResult(String executionId) {
        return results.get(executionId);
    }
}
