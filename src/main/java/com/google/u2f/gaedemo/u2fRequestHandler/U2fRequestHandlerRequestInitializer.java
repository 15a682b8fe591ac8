package com.google.u2f.gaedemo.u2fRequestHandler;

/**
 * U2fRequestHandler request initializer for setting properties like key and userIp.
 *
 * <p>
 * Set it on the client with
 * {@link U2fRequestHandler.Builder#setU2fRequestHandlerRequestInitializer}. The superclass then
 * sets the API key, and the user IP when one is given, on every request that the client makes.
 * </p>
 */
public class U2fRequestHandlerRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public U2fRequestHandlerRequestInitializer(String key) {
    // The key is set when the client makes a request, so a later setKey on that request replaces
    // it.
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public U2fRequestHandlerRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }
}
