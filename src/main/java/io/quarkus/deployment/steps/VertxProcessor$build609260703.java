/*
 * Configures and then starts Vert.x at startup. configureVertx receives the Vert.x supplier under
 * proxykey59, two new empty HashMaps, the NORMAL launch mode and the ShutdownContext stored under
 * its class name. forceStart is then called with the supplier looked up again by the same key, and
 * its result is stored under proxykey119.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
	@Override
	public void deploy(StartupContext context) {
		context.setCurrentBuildStepName("VertxProcessor.build");
		deploy_0(context, new Object[6]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[0] = new VertxRecorder();
		// These are two separate empty maps; slots 3 and 5 refer to the maps in slots 2 and 4, and
		// configureVertx receives those references.
		slots[2] = new HashMap();
		slots[3] = ((HashMap) slots[2]);
		slots[4] = new HashMap();
		slots[5] = ((HashMap) slots[4]);
		Object vertx = context.getValue("proxykey59");
		HashMap hashMap = ((HashMap) slots[3]);
		// The launch mode is looked up by name, so a misspelled name would throw
		// IllegalArgumentException before configureVertx runs.
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
		HashMap hashMap2 = ((HashMap) slots[5]);
		((VertxRecorder) slots[0]).configureVertx((Supplier) vertx, hashMap, launchMode,
				(ShutdownContext) shutdownContext, hashMap2);
		context.putValue("proxykey119", ((VertxRecorder) slots[0]).forceStart((Supplier) context.getValue("proxykey59")));
	}
}
