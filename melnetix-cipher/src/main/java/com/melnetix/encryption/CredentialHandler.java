package com.melnetix.encryption;

/**
 * 登录用户密码的转换器：把明文密码转换为配置文件中保存的形式。
 */
public interface CredentialHandler {

	/**
	 * @param inputCredentials 明文密码
	 * @return 转换后的密码
	 */
	String mutate(String inputCredentials);
}
