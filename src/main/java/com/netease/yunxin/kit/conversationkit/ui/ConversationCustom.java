/*
 * Turns a conversation's last-message type into the preview string shown for it, reading labels
 * from string resources through the given Context. Text messages show their own content, and most
 * other types show a fixed label. Network calls choose between an audio and a video label based on
 * their attachment.
 */
package com.netease.yunxin.kit.conversationkit.ui;

import app.res.StringResources;

import android.content.Context;

import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;

public class ConversationCustom {

    public  String customContentText(Context context, ConversationInfo info){
        // If either argument is missing, the preview is an empty string rather than an error.
        if(info ==null ||context ==null){
            return "";
        }
        MsgTypeEnum msgTypeEnum = info.getMsgType();
        switch (msgTypeEnum){
            case notification:{
                return context.getString(StringResources.msg_type_notification);
            }
            case text: {
                return info.getContent();
            }
            case audio:{
                return context.getString(StringResources.msg_type_audio);
            }
            case video:{
                return context.getString(StringResources.msg_type_video);
            }
            case tip:{
                return context.getString(StringResources.msg_type_tip);
            }
            case image:{
                return context.getString(StringResources.msg_type_image);
            }
            case file:{
                return context.getString(StringResources.msg_type_file);
            }
            case location:{
                return context.getString(StringResources.msg_type_location);
            }
            case nrtc_netcall:{
                // Reads the call type from the attachment: a type of 1 selects the audio-call
                // label, and any other value selects the video-call label.
                if(((NetCallAttachment) info.getAttachment()).getType() == 1){
                    return context.getString(StringResources.msg_type_rtc_audio);
                }
                return context.getString(StringResources.msg_type_rtc_video);
            }
            case custom:{
                // Every custom message gets the same gift label, whatever its attachment holds.
                return context.getString(StringResources.msg_type_gift);
            }
            default:{
                // Types not listed above fall back to a generic no-preview label.
                return context.getString(StringResources.msg_type_no_tips);
            }
        }
    }

}
