package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The main class named in the jar's manifest. Quarkus.run loads ApplicationImpl by name and runs
 * it until the process is asked to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
