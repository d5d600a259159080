package unnamed;

/**
 * Single-method token source; callers choose whether to force a refresh.
 */
public interface AuthProvider {
    /**
     * 获取认证token.
     *
     * @param forcedRefresh 是否强制刷新
     * @return 认证token
     */
    com.huawei.hmf.tasks.Task<com.huawei.agconnect.core.service.auth.Token> fetchAuth(boolean forcedRefresh);
}
