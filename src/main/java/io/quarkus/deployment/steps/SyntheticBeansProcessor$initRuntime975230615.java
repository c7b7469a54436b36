/*
 * Registers runtime values as synthetic bean instances by filling a map from bean identifier to a
 * value taken from the startup context and passing it to ArcRecorder.initRuntimeSupplierBeans.
 * Most values were stored by earlier startup tasks, among them proxykey59, proxykey60 and
 * proxykey61 from the VertxCoreProcessor build task. The two Router entries come from suppliers
 * this task creates first, so those createSupplier calls must run before the map is filled.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // Slot 1 holds a RuntimeValue stored under proxykey81; createSupplier wraps it and the
        // supplier goes under proxykey137, which the map reads back for the io.vertx.ext.web
        // Router entry.
        results[1] = startupContext.getValue("proxykey81");
        startupContext.putValue("proxykey137", 	((ArcRecorder)results[0]).createSupplier(((RuntimeValue) results[1])));
        // Same wrapping for proxykey82, done without a slot, stored under proxykey138 for the
        // Mutiny Router entry.
        startupContext.putValue("proxykey138", 	((ArcRecorder)results[0]).createSupplier((RuntimeValue)startupContext.getValue("proxykey82")));
        // One entry per bean; the raw command-line arguments come from a key named after
        // StartupContext rather than from a proxykey.
        results[2] = new java.util.HashMap();
        ((Map) results[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", 	startupContext.getValue("proxykey61"));
        ((Map) results[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey59"));
        ((Map) results[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey138"));
        ((Map) results[2]).put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey91"));
        ((Map) results[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey57"));
        ((Map) results[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey137"));
        ((Map) results[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey47"));
        ((Map) results[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) results[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", 	startupContext.getValue("proxykey60"));
        ((Map) results[2]).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey77"));
        ((Map) results[2]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", 	startupContext.getValue("proxykey67"));
        ((Map) results[2]).put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey73"));
        // Every put must finish before initRuntimeSupplierBeans receives this map on the next
        // line.
        results[3] = ((Map) results[2]);
        ((ArcRecorder)results[0]).initRuntimeSupplierBeans(((Map) results[3]));
        return;
    }
}
