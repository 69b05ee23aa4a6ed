/*
 * Stand-in for PictureSelector's LocalMedia (LuckSiege's picture picker, served by no registry)
 * under its own class name: the same picture entry as f.b_2 (setPath is c(String)).
 */
package com.luck.picture.lib.entity;

public class LocalMedia extends com.luck.picture.lib.f.b_2 {
}
