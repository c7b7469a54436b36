package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
		// Forty entries are needed because slot 39 is the highest index written; slot 0 holds the
		// recorder and slots 38 and 39 the two configs.
		deploy_0(context, new Object[40]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[38] = Config.HttpBuildTimeConfig;
		slots[39] = Config.HttpConfiguration_2;
		HttpBuildTimeConfig config = (HttpBuildTimeConfig)slots[38];
		HttpConfiguration configuration = (HttpConfiguration)slots[39];
		RuntimeValue runtimeConfiguration = new RuntimeValue(configuration);
		slots[0] = new VertxHttpRecorder(config, runtimeConfiguration);
		Object vertx = context.getValue("proxykey59");
		// The router must be stored before the route registrations, because each registration
		// looks it up again by this key rather than reusing the returned value.
		context.putValue("proxykey158", ((VertxHttpRecorder)slots[0]).initializeRouter((Supplier)vertx));
		// Every route follows the same pattern: one slot receives a new BasicRoute, the next slot
		// refers to the same object, and the handler uses a slot pair the same way. addRoute
		// receives the second reference of each pair.
		slots[2] = new BasicRoute();
		((BasicRoute)slots[2]).setPath("/health");
		slots[3] = ((BasicRoute)slots[2]);
		// Each health path gets its own new handler instance, so no two health endpoints share a
		// handler object.
		slots[4] = new SmallRyeHealthHandler();
		slots[5] = ((SmallRyeHealthHandler)slots[4]);
		Object runtimeValue2 = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue2, ((BasicRoute)slots[3]), (Handler)((SmallRyeHealthHandler)slots[5]), HandlerType.BLOCKING);
		slots[6] = new BasicRoute();
		((BasicRoute)slots[6]).setPath("/health/live");
		slots[7] = ((BasicRoute)slots[6]);
		slots[8] = new SmallRyeLivenessHandler();
		slots[9] = ((SmallRyeLivenessHandler)slots[8]);
		Object runtimeValue3 = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue3, ((BasicRoute)slots[7]), (Handler)((SmallRyeLivenessHandler)slots[9]), HandlerType.BLOCKING);
		slots[10] = new BasicRoute();
		((BasicRoute)slots[10]).setPath("/health/ready");
		slots[11] = ((BasicRoute)slots[10]);
		slots[12] = new SmallRyeReadinessHandler();
		slots[13] = ((SmallRyeReadinessHandler)slots[12]);
		Object runtimeValue4 = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue4, ((BasicRoute)slots[11]), (Handler)((SmallRyeReadinessHandler)slots[13]), HandlerType.BLOCKING);
		slots[14] = new BasicRoute();
		((BasicRoute)slots[14]).setPath("/health/group");
		slots[15] = ((BasicRoute)slots[14]);
		slots[16] = new SmallRyeHealthGroupHandler();
		slots[17] = ((SmallRyeHealthGroupHandler)slots[16]);
		Object runtimeValue5 = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue5, ((BasicRoute)slots[15]), (Handler)((SmallRyeHealthGroupHandler)slots[17]), HandlerType.BLOCKING);
		slots[18] = new BasicRoute();
		((BasicRoute)slots[18]).setPath("/health/well");
		slots[19] = ((BasicRoute)slots[18]);
		slots[20] = new SmallRyeWellnessHandler();
		slots[21] = ((SmallRyeWellnessHandler)slots[20]);
		Object runtimeValue6 = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue6, ((BasicRoute)slots[19]), (Handler)((SmallRyeWellnessHandler)slots[21]), HandlerType.BLOCKING);
		slots[22] = new BasicRoute();
		((BasicRoute)slots[22]).setPath("/health/started");
		slots[23] = ((BasicRoute)slots[22]);
		slots[24] = new SmallRyeStartupHandler();
		slots[25] = ((SmallRyeStartupHandler)slots[24]);
		Object runtimeValue7 = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue7, ((BasicRoute)slots[23]), (Handler)((SmallRyeStartupHandler)slots[25]), HandlerType.BLOCKING);
		// All four OpenAPI paths get the same proxykey93 handler object. Only "/openapi" is
		// registered as BLOCKING; the ".json", ".yaml" and ".yml" paths are registered as NORMAL.
		slots[26] = new BasicRoute();
		((BasicRoute)slots[26]).setPath("/openapi");
		slots[27] = ((BasicRoute)slots[26]);
		Object runtimeValue8 = context.getValue("proxykey158");
		Object runtimeValue9 = context.getValue("proxykey93");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue8, ((BasicRoute)slots[27]), (Handler)runtimeValue9, HandlerType.BLOCKING);
		slots[28] = new BasicRoute();
		((BasicRoute)slots[28]).setPath("/openapi.json");
		slots[29] = ((BasicRoute)slots[28]);
		Object runtimeValue10 = context.getValue("proxykey158");
		Object runtimeValue11 = context.getValue("proxykey93");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue10, ((BasicRoute)slots[29]), (Handler)runtimeValue11, HandlerType.NORMAL);
		slots[30] = new BasicRoute();
		((BasicRoute)slots[30]).setPath("/openapi.yaml");
		slots[31] = ((BasicRoute)slots[30]);
		Object runtimeValue12 = context.getValue("proxykey158");
		Object runtimeValue13 = context.getValue("proxykey93");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue12, ((BasicRoute)slots[31]), (Handler)runtimeValue13, HandlerType.NORMAL);
		slots[32] = new BasicRoute();
		((BasicRoute)slots[32]).setPath("/openapi.yml");
		slots[33] = ((BasicRoute)slots[32]);
		Object runtimeValue14 = context.getValue("proxykey158");
		Object runtimeValue15 = context.getValue("proxykey93");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue14, ((BasicRoute)slots[33]), (Handler)runtimeValue15, HandlerType.NORMAL);
		slots[34] = new BasicRoute();
		((BasicRoute)slots[34]).setPath("/");
		((BasicRoute)slots[34]).setOrder(10001);
		slots[35] = ((BasicRoute)slots[34]);
		Object runtimeValue16 = context.getValue("proxykey81");
		Object runtimeValue17 = context.getValue("proxykey156");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue16, ((BasicRoute)slots[35]), (Handler)runtimeValue17, HandlerType.NORMAL);
		slots[36] = new BasicRoute();
		((BasicRoute)slots[36]).setPath("/*");
		((BasicRoute)slots[36]).setOrder(10001);
		slots[37] = ((BasicRoute)slots[36]);
		Object runtimeValue18 = context.getValue("proxykey81");
		Object runtimeValue19 = context.getValue("proxykey156");
		((VertxHttpRecorder)slots[0]).addRoute((RuntimeValue)runtimeValue18, ((BasicRoute)slots[37]), (Handler)runtimeValue19, HandlerType.NORMAL);
	}
}
