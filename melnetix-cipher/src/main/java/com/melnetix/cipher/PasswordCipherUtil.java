/*
 * Produces three kinds of protected password strings and prints a sample of each from main: a
 * digest from a CredentialHandler for the named algorithm, a Melnetix 7.0 ciphertext from the
 * Tw7Cipher pipeline, and a Melnetix 6.0 ciphertext from CipherDispatcher. The three methods share
 * no state and can be called in any order.
 */
package com.melnetix.cipher;

import com.melnetix.cipher.engine.CipherDispatcher;
import com.melnetix.cipher.engine.Tw7Cipher;
import com.melnetix.encryption.CredentialHandler;
import com.melnetix.encryption.DigestUtil;

/**
 * Tongweb密码加密工具类
 *  - 登录用户密码
 *  - Melnetix6.0密码
 *  - Melnetix7.0密码
 *
 */
public class PasswordCipherUtil {

    public static void main(String[] args) {
        String loginPass = "login-pass";
        String tw6Pass = "tw6-pass";
        String tw7Pass = "tw7-pass";

        String algorithm = "SHA-512"; //登录用户加密算法
        String digestPass = digest(algorithm, loginPass);
        System.out.println(loginPass+": "+digestPass);
        String tw6PassEnc = tw6Enc(tw6Pass);
        System.out.println(tw6Pass+": "+tw6PassEnc);
        String tw7PassEnc = tw7Enc(tw7Pass);
        System.out.println(tw7Pass+": "+tw7PassEnc);
    }

    /**
     * 登录用户密码加密
     * @param algorithm 加密算法：SHA?64、MD5、SHA?512、SHA?384、SHA?256等
     * @param password 登录用户密码
     * @return 加密后的结果
     */
    public static String digest(String algorithm, String password) {
        CredentialHandler digest = DigestUtil.createCredentialHandler(algorithm);
        return digest.mutate(password);
    }

    /**
     * Melnetix7.0密码加密
     * @param password 明文密码
     * @return 密文密码
     */
    public static String tw7Enc(String password) {
        return Tw7Cipher.encrypt(password);
    }

    /**
     * Melnetix6.0密码加密
     * @param password 明文密码
     * @return 密文密码
     */
    public static String tw6Enc(String password) {
        // CipherDispatcher puts a brace-delimited prefix in front of the ciphertext and throws
        // IllegalArgumentException for null or empty input, whereas tw7Enc returns an empty string
        // for both.
        return CipherDispatcher.encrypt(password);
    }
}
