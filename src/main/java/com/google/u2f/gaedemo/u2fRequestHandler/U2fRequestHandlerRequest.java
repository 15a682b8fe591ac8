package com.google.u2f.gaedemo.u2fRequestHandler;

/**
 * U2fRequestHandler request.
 */
public abstract class U2fRequestHandlerRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public U2fRequestHandlerRequest(U2fRequestHandler client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // Each subclass passes its REST_PATH here, and every request in this client passes null
    // content. Parameters therefore travel only in the path and the query string.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Response format. */
  @com.google.api.client.util.Key
  private String alt;

  /**
   * Returns the response format.
   */
  public String getAlt() {
    return alt;
  }

  /** Response format. */
  public U2fRequestHandlerRequest<T> setAlt(String alt) {
    // These fields are shared by every request type. The subclass setters only narrow the return
    // type.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /**
   * Returns Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public U2fRequestHandlerRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key
  private String key;

  /**
   * Returns API key.
   */
  public String getKey() {
    return key;
  }

  /** API key. */
  public U2fRequestHandlerRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * Returns OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public U2fRequestHandlerRequest<T> setOauthToken(String oauthToken) {
    // Sent under the query name oauth_token, as given in the @Key annotation, not under the field
    // name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public U2fRequestHandlerRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Quota user. */
  @com.google.api.client.util.Key
  private String quotaUser;

  /**
   * Returns the quota user.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Quota user. */
  public U2fRequestHandlerRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private String userIp;

  /**
   * Returns IP address of the site where the request originates.
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public U2fRequestHandlerRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast always succeeds because the only constructor takes a U2fRequestHandler as its client.
   * The method is final so subclasses cannot change the returned type.
   */
  @Override
  public final U2fRequestHandler getAbstractGoogleClient() {
    return (U2fRequestHandler) super.getAbstractGoogleClient();
  }

  @Override
  public U2fRequestHandlerRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // The cast keeps the chained type as U2fRequestHandlerRequest.
    return (U2fRequestHandlerRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public U2fRequestHandlerRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (U2fRequestHandlerRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public U2fRequestHandlerRequest<T> set(String parameterName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an extra parameter.
    return (U2fRequestHandlerRequest<T>) super.set(parameterName, value);
  }
}
