package com.norvivik.model;

import java.io.Serializable;

/**
 * 空类
 *
 */
public class EmptyModel implements Serializable{
}
