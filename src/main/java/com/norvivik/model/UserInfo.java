package com.norvivik.model;

import java.io.Serializable;

/**
 * 用户信息
 *
 */
public final class UserInfo implements Serializable {
    /**
     * 用户ID
     */
    public String dyId;
    /**
     * 用户token
     */
    public String token;
    /**
     * 用户名称
     */
    public String userName;
    /**
     * 用户电话
     */
    public String phone;
    /**
     * 用户姓名
     */
    public String name;
    /**
     * 用户性别
     */
    public int sex;
    /**
     * 用户ID
     */
    public int userId;
    /**
     * 用户头像路径
     */
    public String headImagePath;
    /**
     * 用户昵称
     */
    public String nickName;
    /**
     * 用户性别
     */
    public String sexString;
}
