package com.google.u2f.gaedemo.u2fRequestHandler;

/**
 * Service definition for U2fRequestHandler (v1).
 *
 * <p>
 * This service uses {@link U2fRequestHandlerRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class U2fRequestHandler extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // This runs once, when the class loads. A major version other than 1, or a minor version below
    // 15, fails the check with an IllegalStateException. The class then fails to initialize, so
    // every later use of it throws an Error instead of failing partway through a request. For
    // example, 1.14 fails, 1.15 and 1.30 pass, and 2.0 fails.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the u2fRequestHandler library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://demo-service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "u2fRequestHandler/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public U2fRequestHandler(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // This delegates to Builder, so a client made here always uses DEFAULT_ROOT_URL and
    // DEFAULT_SERVICE_PATH. Use the Builder to change them or to set an application name.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  U2fRequestHandler(Builder builder) {
    super(builder);
  }

  /**
   * This is the hook for client-wide request setup. As written it only calls the superclass, which
   * applies the request initializer set on the Builder, if there is one.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getAllSecurityKeys".
   *
   * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
   * parameters, call the {@link GetAllSecurityKeys#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetAllSecurityKeys getAllSecurityKeys() throws java.io.IOException {
    // initialize runs before the request is returned. A request initializer set on the Builder
    // therefore applies first, and values the caller sets afterward override it.
    GetAllSecurityKeys result = new GetAllSecurityKeys();
    initialize(result);
    return result;
  }

  /**
   * This is an inner class, not a static one. It binds to the enclosing client through
   * U2fRequestHandler.this, so it can only be created from a client instance, normally via
   * getAllSecurityKeys().
   */
  public class GetAllSecurityKeys extends U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> {

    private static final String REST_PATH = "getAllSecurityKeys";

    /**
     * Create a request for the method "getAllSecurityKeys".
     *
     * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
     * parameters, call the {@link GetAllSecurityKeys#execute()} method to invoke the remote operation. <p>
     * {@link
     * GetAllSecurityKeys#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     */
    protected GetAllSecurityKeys() {
      // GET with no body. REST_PATH is relative to the client's base URL; with default settings
      // the URL is DEFAULT_BASE_URL + "getAllSecurityKeys".
      super(U2fRequestHandler.this, "GET", REST_PATH, null, com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection.class);
    }

    /**
     * Widened to public so the same GET can be sent as HEAD and the raw response returned. Only
     * the GET request classes here override it; the POST and DELETE ones do not.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * Each setter only narrows the return type by a cast, so chained calls keep the
     * GetAllSecurityKeys type. The value itself is stored in the shared field of
     * U2fRequestHandlerRequest.
     */
    @Override
    public GetAllSecurityKeys setAlt(java.lang.String alt) {
      return (GetAllSecurityKeys) super.setAlt(alt);
    }

    @Override
    public GetAllSecurityKeys setFields(java.lang.String fields) {
      return (GetAllSecurityKeys) super.setFields(fields);
    }

    @Override
    public GetAllSecurityKeys setKey(java.lang.String key) {
      return (GetAllSecurityKeys) super.setKey(key);
    }

    @Override
    public GetAllSecurityKeys setOauthToken(java.lang.String oauthToken) {
      return (GetAllSecurityKeys) super.setOauthToken(oauthToken);
    }

    @Override
    public GetAllSecurityKeys setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetAllSecurityKeys) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetAllSecurityKeys setQuotaUser(java.lang.String quotaUser) {
      return (GetAllSecurityKeys) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetAllSecurityKeys setUserIp(java.lang.String userIp) {
      return (GetAllSecurityKeys) super.setUserIp(userIp);
    }

    @Override
    public GetAllSecurityKeys set(String parameterName, Object value) {
      return (GetAllSecurityKeys) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getRegistrationRequest".
   *
   * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
   * parameters, call the {@link GetRegistrationRequest#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetRegistrationRequest getRegistrationRequest(java.lang.Boolean allowReregistration) throws java.io.IOException {
    // The constructor rejects a null allowReregistration before initialize ever runs.
    GetRegistrationRequest result = new GetRegistrationRequest(allowReregistration);
    initialize(result);
    return result;
  }

  public class GetRegistrationRequest extends U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> {

    private static final String REST_PATH = "stringcollection/{allowReregistration}";

    /**
     * Create a request for the method "getRegistrationRequest".
     *
     * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any
     * optional parameters, call the {@link GetRegistrationRequest#execute()} method to invoke the
     * remote operation. <p> {@link
     * GetRegistrationRequest#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     */
    protected GetRegistrationRequest(java.lang.Boolean allowReregistration) {
      super(U2fRequestHandler.this, "GET", REST_PATH, null, com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection.class);
      // The constructor rejects null with a NullPointerException carrying this message.
      // setAllowReregistration does not check, so only the value given here is known to be
      // non-null.
      this.allowReregistration = com.google.api.client.util.Preconditions.checkNotNull(allowReregistration, "Required parameter allowReregistration must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetRegistrationRequest setAlt(java.lang.String alt) {
      return (GetRegistrationRequest) super.setAlt(alt);
    }

    @Override
    public GetRegistrationRequest setFields(java.lang.String fields) {
      return (GetRegistrationRequest) super.setFields(fields);
    }

    @Override
    public GetRegistrationRequest setKey(java.lang.String key) {
      return (GetRegistrationRequest) super.setKey(key);
    }

    @Override
    public GetRegistrationRequest setOauthToken(java.lang.String oauthToken) {
      return (GetRegistrationRequest) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRegistrationRequest setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRegistrationRequest) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRegistrationRequest setQuotaUser(java.lang.String quotaUser) {
      return (GetRegistrationRequest) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRegistrationRequest setUserIp(java.lang.String userIp) {
      return (GetRegistrationRequest) super.setUserIp(userIp);
    }

    /**
     * The field name must stay equal to the {allowReregistration} placeholder in REST_PATH, or the
     * path will not expand from this value.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean allowReregistration;

    public java.lang.Boolean getAllowReregistration() {
      return allowReregistration;
    }

    public GetRegistrationRequest setAllowReregistration(java.lang.Boolean allowReregistration) {
      this.allowReregistration = allowReregistration;
      return this;
    }

    @Override
    public GetRegistrationRequest set(String parameterName, Object value) {
      return (GetRegistrationRequest) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getSignRequest".
   *
   * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
   * parameters, call the {@link GetSignRequest#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetSignRequest getSignRequest() throws java.io.IOException {
    GetSignRequest result = new GetSignRequest();
    initialize(result);
    return result;
  }

  public class GetSignRequest extends U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> {

    private static final String REST_PATH = "getSignRequest";

    /**
     * Create a request for the method "getSignRequest".
     *
     * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
     * parameters, call the {@link GetSignRequest#execute()} method to invoke the remote operation. <p>
     * {@link
     * GetSignRequest#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     */
    protected GetSignRequest() {
      super(U2fRequestHandler.this, "GET", REST_PATH, null, com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetSignRequest setAlt(java.lang.String alt) {
      return (GetSignRequest) super.setAlt(alt);
    }

    @Override
    public GetSignRequest setFields(java.lang.String fields) {
      return (GetSignRequest) super.setFields(fields);
    }

    @Override
    public GetSignRequest setKey(java.lang.String key) {
      return (GetSignRequest) super.setKey(key);
    }

    @Override
    public GetSignRequest setOauthToken(java.lang.String oauthToken) {
      return (GetSignRequest) super.setOauthToken(oauthToken);
    }

    @Override
    public GetSignRequest setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetSignRequest) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetSignRequest setQuotaUser(java.lang.String quotaUser) {
      return (GetSignRequest) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetSignRequest setUserIp(java.lang.String userIp) {
      return (GetSignRequest) super.setUserIp(userIp);
    }

    @Override
    public GetSignRequest set(String parameterName, Object value) {
      return (GetSignRequest) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "processRegistrationResponse".
   *
   * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
   * parameters, call the {@link ProcessRegistrationResponse#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public ProcessRegistrationResponse processRegistrationResponse(java.lang.String responseData) throws java.io.IOException {
    ProcessRegistrationResponse result = new ProcessRegistrationResponse(responseData);
    initialize(result);
    return result;
  }

  public class ProcessRegistrationResponse extends U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> {

    /**
     * The request body is empty because content is null, so the server receives responseData only
     * through this path segment.
     */
    private static final String REST_PATH = "processRegistrationResponse/{responseData}";

    /**
     * Create a request for the method "processRegistrationResponse".
     *
     * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any
     * optional parameters, call the {@link ProcessRegistrationResponse#execute()} method to invoke the
     * remote operation. <p> {@link ProcessRegistrationResponse#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected ProcessRegistrationResponse(java.lang.String responseData) {
      // POST with no body; responseData is placed in the path, not sent as content.
      super(U2fRequestHandler.this, "POST", REST_PATH, null, com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection.class);
      this.responseData = com.google.api.client.util.Preconditions.checkNotNull(responseData, "Required parameter responseData must be specified.");
    }

    @Override
    public ProcessRegistrationResponse setAlt(java.lang.String alt) {
      return (ProcessRegistrationResponse) super.setAlt(alt);
    }

    @Override
    public ProcessRegistrationResponse setFields(java.lang.String fields) {
      return (ProcessRegistrationResponse) super.setFields(fields);
    }

    @Override
    public ProcessRegistrationResponse setKey(java.lang.String key) {
      return (ProcessRegistrationResponse) super.setKey(key);
    }

    @Override
    public ProcessRegistrationResponse setOauthToken(java.lang.String oauthToken) {
      return (ProcessRegistrationResponse) super.setOauthToken(oauthToken);
    }

    @Override
    public ProcessRegistrationResponse setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ProcessRegistrationResponse) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ProcessRegistrationResponse setQuotaUser(java.lang.String quotaUser) {
      return (ProcessRegistrationResponse) super.setQuotaUser(quotaUser);
    }

    @Override
    public ProcessRegistrationResponse setUserIp(java.lang.String userIp) {
      return (ProcessRegistrationResponse) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String responseData;

    public java.lang.String getResponseData() {
      return responseData;
    }

    public ProcessRegistrationResponse setResponseData(java.lang.String responseData) {
      this.responseData = responseData;
      return this;
    }

    @Override
    public ProcessRegistrationResponse set(String parameterName, Object value) {
      return (ProcessRegistrationResponse) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "processSignResponse".
   *
   * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
   * parameters, call the {@link ProcessSignResponse#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public ProcessSignResponse processSignResponse(java.lang.String responseData) throws java.io.IOException {
    ProcessSignResponse result = new ProcessSignResponse(responseData);
    initialize(result);
    return result;
  }

  public class ProcessSignResponse extends U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> {

    /**
     * As with processRegistrationResponse, the whole responseData string travels in the path, and
     * the POST carries no body.
     */
    private static final String REST_PATH = "processSignResponse/{responseData}";

    /**
     * Create a request for the method "processSignResponse".
     *
     * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any
     * optional parameters, call the {@link ProcessSignResponse#execute()} method to invoke the remote
     * operation. <p> {@link ProcessSignResponse#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected ProcessSignResponse(java.lang.String responseData) {
      super(U2fRequestHandler.this, "POST", REST_PATH, null, com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection.class);
      // Null is rejected here with a NullPointerException; setResponseData does not repeat the
      // check.
      this.responseData = com.google.api.client.util.Preconditions.checkNotNull(responseData, "Required parameter responseData must be specified.");
    }

    @Override
    public ProcessSignResponse setAlt(java.lang.String alt) {
      return (ProcessSignResponse) super.setAlt(alt);
    }

    @Override
    public ProcessSignResponse setFields(java.lang.String fields) {
      return (ProcessSignResponse) super.setFields(fields);
    }

    @Override
    public ProcessSignResponse setKey(java.lang.String key) {
      return (ProcessSignResponse) super.setKey(key);
    }

    @Override
    public ProcessSignResponse setOauthToken(java.lang.String oauthToken) {
      return (ProcessSignResponse) super.setOauthToken(oauthToken);
    }

    @Override
    public ProcessSignResponse setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ProcessSignResponse) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ProcessSignResponse setQuotaUser(java.lang.String quotaUser) {
      return (ProcessSignResponse) super.setQuotaUser(quotaUser);
    }

    @Override
    public ProcessSignResponse setUserIp(java.lang.String userIp) {
      return (ProcessSignResponse) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String responseData;

    public java.lang.String getResponseData() {
      return responseData;
    }

    public ProcessSignResponse setResponseData(java.lang.String responseData) {
      this.responseData = responseData;
      return this;
    }

    @Override
    public ProcessSignResponse set(String parameterName, Object value) {
      return (ProcessSignResponse) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "removeSecurityKey".
   *
   * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any optional
   * parameters, call the {@link RemoveSecurityKey#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public RemoveSecurityKey removeSecurityKey(java.lang.String publicKey) throws java.io.IOException {
    RemoveSecurityKey result = new RemoveSecurityKey(publicKey);
    initialize(result);
    return result;
  }

  public class RemoveSecurityKey extends U2fRequestHandlerRequest<com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection> {

    /**
     * The key to remove is named by the {publicKey} path segment. The DELETE response is still
     * parsed as a StringCollection.
     */
    private static final String REST_PATH = "securitykey/{publicKey}";

    /**
     * Create a request for the method "removeSecurityKey".
     *
     * This request holds the parameters needed by the the u2fRequestHandler server.  After setting any
     * optional parameters, call the {@link RemoveSecurityKey#execute()} method to invoke the remote
     * operation. <p> {@link RemoveSecurityKey#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected RemoveSecurityKey(java.lang.String publicKey) {
      super(U2fRequestHandler.this, "DELETE", REST_PATH, null, com.google.u2f.gaedemo.u2fRequestHandler.model.StringCollection.class);
      // Null is rejected here with a NullPointerException; setPublicKey does not repeat the check.
      this.publicKey = com.google.api.client.util.Preconditions.checkNotNull(publicKey, "Required parameter publicKey must be specified.");
    }

    @Override
    public RemoveSecurityKey setAlt(java.lang.String alt) {
      return (RemoveSecurityKey) super.setAlt(alt);
    }

    @Override
    public RemoveSecurityKey setFields(java.lang.String fields) {
      return (RemoveSecurityKey) super.setFields(fields);
    }

    @Override
    public RemoveSecurityKey setKey(java.lang.String key) {
      return (RemoveSecurityKey) super.setKey(key);
    }

    @Override
    public RemoveSecurityKey setOauthToken(java.lang.String oauthToken) {
      return (RemoveSecurityKey) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveSecurityKey setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RemoveSecurityKey) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveSecurityKey setQuotaUser(java.lang.String quotaUser) {
      return (RemoveSecurityKey) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveSecurityKey setUserIp(java.lang.String userIp) {
      return (RemoveSecurityKey) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String publicKey;

    public java.lang.String getPublicKey() {
      return publicKey;
    }

    public RemoveSecurityKey setPublicKey(java.lang.String publicKey) {
      this.publicKey = publicKey;
      return this;
    }

    @Override
    public RemoveSecurityKey set(String parameterName, Object value) {
      return (RemoveSecurityKey) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link U2fRequestHandler}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy "data" response wrapper, so each JSON body is parsed
      // directly into the request's response class, StringCollection here. Root URL and service
      // path start as the constants above; setRootUrl and setServicePath replace them.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link U2fRequestHandler}. */
    @Override
    public U2fRequestHandler build() {
      // Each call returns a new client built from this Builder's current settings.
      return new U2fRequestHandler(this);
    }

    /**
     * Replaces DEFAULT_ROOT_URL for every request made by clients built afterward.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link U2fRequestHandlerRequestInitializer}.
     */
    public Builder setU2fRequestHandlerRequestInitializer(
        U2fRequestHandlerRequestInitializer u2frequesthandlerRequestInitializer) {
      // This stores into the same slot as setGoogleClientRequestInitializer, so whichever of the
      // two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(u2frequesthandlerRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
