/*
 * Value holder for a login and names, with Lombok-generated accessors and constructor.
 */
package com.wellavan.innovativdays.beans;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class User {

	private String login;
	private String firstName;
	private String lastName;
}
