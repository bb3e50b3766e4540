package com.galdara.smarttravel.module.mine.model;

public class SendCommunityBBSEvent {
}
