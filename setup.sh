#!/bin/bash
# Installs when missing and starts MariaDB and OpenLDAP, and loads the shop's data; run as root.
set -e
cd "$(dirname "$0")"

if ! dpkg -s mariadb-server slapd ldap-utils >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server slapd ldap-utils
fi

service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS shop;
  CREATE USER IF NOT EXISTS 'shop'@'localhost' IDENTIFIED BY 'shop';
  GRANT ALL ON shop.* TO 'shop'@'localhost';"
mariadb shop < src/main/sql/shop.sql

cd src/main/ldap
if [ -f /tmp/gdkshop-ldap/slapd.pid ]; then
  kill "$(cat /tmp/gdkshop-ldap/slapd.pid)" 2>/dev/null || true
  while [ -f /tmp/gdkshop-ldap/slapd.pid ] && kill -0 "$(cat /tmp/gdkshop-ldap/slapd.pid)" 2>/dev/null; do sleep 0.2; done
fi
rm -rf /tmp/gdkshop-ldap
mkdir -p /tmp/gdkshop-ldap/data
slapadd -f slapd.conf -l shop.ldif
slapd -f slapd.conf -h ldap://localhost:389/
