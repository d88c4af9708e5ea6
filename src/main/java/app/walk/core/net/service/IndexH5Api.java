package app.walk.core.net.service;

/**
 * The home-page H5 service under the name app.api.H5ConfigApi creates it by; its call is that of
 * app.remote.api.H5ConfigApi.
 */
public interface IndexH5Api extends app.remote.api.H5ConfigApi {
}
