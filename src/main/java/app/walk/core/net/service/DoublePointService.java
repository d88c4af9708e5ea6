package app.walk.core.net.service;

/**
 * The double-point service under the name app.api.DoublePointApi creates it by; its calls are
 * those of app.remote.api.DoublePointApi.
 */
public interface DoublePointService extends app.remote.api.DoublePointApi {
}
